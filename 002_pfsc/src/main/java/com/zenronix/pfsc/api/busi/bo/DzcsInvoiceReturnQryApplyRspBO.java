/*
 * Response bean combining invoice rows and file rows, both typed from the core module, with two
 * string fields.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;
import com.zenronix.pfsc.core.api.bo.busi.DzcsInvoiceReturnFileRspBO;
import com.zenronix.pfsc.core.api.bo.busi.DzcsInvoiceReturnInvoiceRspBO;

import lombok.Data;

import java.util.List;

@Data
public class DzcsInvoiceReturnQryApplyRspBO extends PfscExtRspBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * Element types come from the core bo package, not from the InvoiceReturn beans of this
     * package.
     */
    private List<DzcsInvoiceReturnInvoiceRspBO> invoices;
    /**
     * 电票手机号
     */
    private String invoiceClasses;
    private String noticeItem;
    private List<DzcsInvoiceReturnFileRspBO> files;
}
