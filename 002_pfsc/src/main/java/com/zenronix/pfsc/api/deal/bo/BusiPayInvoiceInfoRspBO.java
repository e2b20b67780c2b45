/*
 * Response that returns a list of PayInvoiceInfoBO records alongside the inherited base response
 * fields.
 */
package com.zenronix.pfsc.api.deal.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.Data;

import java.util.List;

@Data
public class BusiPayInvoiceInfoRspBO extends PfscExtRspBaseBO {
    private static final long serialVersionUID = 1L;
    private List<PayInvoiceInfoBO> payInvoiceInfoBOs;
}
