/*
 * Response bean combining invoice rows and file rows from this package with a bill number,
 * applicant contact fields and a type.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.Data;

import java.util.List;

@Data
public class InvoiceReturnPreApplyRspBO extends PfscExtRspBaseBO {
    private static final long serialVersionUID = 1L;
    private List<InvoiceReturnInvoiceRspBO> invoices;
    /**
     * 单据编号
     */
    private String billNo;
    /**
     * 申请人
     */
    private String createUser;
    private String createPhone;
    private String createOrg;
    /**
     * Integer here, while the apply request holds type as a String.
     */
    private Integer type;
    private List<InvoiceReturnFileRspBO> files;
}
