/*
 * Request that pairs a notification number with one PayInvoiceInfoBO and a list of
 * PayInvoiceInfoBO entries held in newIvDetails.
 */
package com.zenronix.pfsc.api.deal.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;

import java.util.List;

@Data
public class BusiPayInvoiceInfoReqBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 1L;
    private List<PayInvoiceInfoBO> newIvDetails;
    /**
     * 通知单编号
     */
    private String notificationNo;
    private PayInvoiceInfoBO payInvoiceInfoBO;
}
