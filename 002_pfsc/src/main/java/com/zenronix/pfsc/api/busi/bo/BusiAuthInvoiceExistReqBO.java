/*
 * Request identifying one invoice by the pair of invoice code and invoice number.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;

@Data
public class BusiAuthInvoiceExistReqBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 1L;
    /** 发票代码 */
    private String invoiceCode;
    /** 发票号码 */
    private String invoiceNo;
}
