/*
 * Serializable record of one outstock order row, with Lombok generating accessors, equals,
 * hashCode and toString; amounts and tax rate are held as strings, not numbers.
 */
package com.zenronix.pfsc.api.busi.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class BusiQryOutstockOrderBO implements Serializable {
    private static final long serialVersionUID = 4965923673275608312L;
    private String totalNo;
    private String saleOrderCode;
    private String purchaseName;
    private String supplierName;
    private String invoiceTypeDescr;
    private String invoiceNo;
    private String untaxAmt;
    private String taxRate;
    private String taxAmt;
    private String amt;

}
