/*
 * Response row for one invoice: supplier and operating unit names, type and class descriptions,
 * number, code, date, three amounts, status text and a matchFlag string.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

/**
 * The amounts are BigDecimal; nothing here checks untaxAmt plus taxAmt against amt.
 */
@Data
public class InvoiceReturnInvoiceRspBO extends PfscExtRspBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 运营商
     */
    private String matchFlag;
    /**
     * 供应商名称
     */
    private String supplierName;
    /**
     * 发票类型
     */
    private String invoiceTypeDescr;
    /**
     * 运营单位名称
     */
    private String operUnitName;
    /**
     * 发票分类
     */
    private String invoiceClassesDescr;
    /**
     * 发票号码
     */
    private String invoiceNo;
    /**
     * 发票代码
     */
    private String invoiceCode;
    /**
     * 开票日期
     */
    private Date invoiceDate;
    /**
     * 不含税金额
     */
    private BigDecimal untaxAmt;
    /**
     * 税额
     */
    private BigDecimal taxAmt;
    /**
     * 金额
     */
    private BigDecimal amt;
    /**
     * 结算单状态描述
     */
    private String invoiceStatusDescr;
}
