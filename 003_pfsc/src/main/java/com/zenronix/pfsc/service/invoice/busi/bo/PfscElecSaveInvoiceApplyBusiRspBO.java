/*
 * Returns the two identifiers of a saved invoice application, its application number and its
 * serial number, next to the inherited response fields.
 */
package com.zenronix.pfsc.service.invoice.busi.bo;

import com.zenronix.pfsc.base.PfscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class PfscElecSaveInvoiceApplyBusiRspBO extends PfscRspBaseBO {
    private static final long serialVersionUID = 9196542335338790602L;

    /**
     * 申请单号
     */
    private String applyNo;
    /**
     *开票申请流水号
     */
    private String serialNo;
}
