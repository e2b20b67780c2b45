/*
 * Holds one order's invoice header, bank, delivery, amount and issue details as a serializable
 * bean. Lombok's @Data generates its getters, setters, equals, hashCode and toString. The fields
 * themselves carry no logic.
 */
package com.zenronix.pfsc.api.busi.vo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

@Data
public class QueryInvoiceListDetailVo implements Serializable {

    private String orderid ;
    private String invoiceType ;
    private String companyName ;
    private String invoiceAddress ;
    private String invoiceTaxNo ;
    private String invoiceTel ;
    private String invoiceBankName ;
    private String invoiceBankNo ;
    private String consigneeName ;
    private String mobile ;
    private String addressName ;
    private Date invoiceDate ;
    /**
     * The untaxed amount is a BigDecimal, while the maximum amount beside it is held as text.
     */
    private BigDecimal invoiceNakedAmount ;
    private String invoiceNakedMaxAmount ;
    private String remark ;
    private Date invoiceTime;
    private String invoiceCode;
    private String invoiceId;
    private String invoiceImgPath;
}
