/*
 * Request to save a red invoice against a document: billNo and invoiceNo identify the target, and
 * redInvoiceInfo holds the red invoice details.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;
import lombok.Data;

@Data
public class RegisterReturnSaveRedInvoiceBusiReqBO extends PfscExtReqBaseBO {

    private static final long serialVersionUID = -4020440469705379106L;
    /**
     * 单据编号
     */
    private String billNo;

    /**
     * 发票号码
     */
    private String invoiceNo;

    private PayInvoiceInfoBO redInvoiceInfo;

}
