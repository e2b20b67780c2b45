package com.zenronix.pfsc.core.dao.vo;

import com.zenronix.pfsc.core.dao.po.InvoiceReturnDetail;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 红字确认单明细发票表 Ext
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class InvoiceReturnDetailExt extends InvoiceReturnDetail  {

    /**原发票编号*/
    private String oldInvoiceNo;

    /**原发票代码*/
    private String oldInvoiceCode;

    /**原开票日期*/
    private Date oldInvoiceDate;

    /**原报销单编号*/
    private String oldApplyNo;

    /**原发票金额（不含税）*/
    private BigDecimal oldUntaxAmt;

    /**原发票税额*/
    private BigDecimal oldTaxAmt;

    /**原发票价税合计*/
    private BigDecimal oldAmt;

    /**原发票附件标识*/
    private String oldElectronicInvoiceName;

    /**原发票状态*/
    private String oldInvoiceStatus;

    /**发票编号*/
    private String invoiceNo;

    /**发票代码*/
    private String invoiceCode;

    /**开票日期*/
    private Date invoiceDate;

    /** 发票金额（不含税） */
    private BigDecimal untaxAmt;

    /**发票税额*/
    private BigDecimal taxAmt;

    /**发票价税合计 */
    private BigDecimal amt;

    /**发票附件标识*/
    private String electronicInvoiceName;

    /**发票状态*/
    private String invoiceStatus;

    /**报销单编号*/
    private String applyNo;

    /**销售方纳税人识别号*/
    private String taxNo;

    /** 销售方名称*/
    private String invoceName;

    /**红冲处置方式  */
    private String invoiceType;

    /**发票分类红冲、补充  红冲：hc 补充：bc*/
    private String invoiceClasses;

    /**退单红字标识*/
    private String returnFlag;

}
