/*
 * Response row for one invoice of an entry: type, code, number, notice number, title, date,
 * amounts, tax rate and a purchase id and name. invoiceType is an int and purchaseId a long, so
 * both read 0 when unset and can never hold null; invoiceDateStr is not derived from invoiceDate
 * and must be set on its own.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 分页查询入账发票信息 响应参数
 */
@Data
public class EntryInvoiceInfoRspBO extends PfscExtRspBaseBO {
    private static final long serialVersionUID = 1L;
    // 发票类型ID
    private int invoiceType;
    // 发票类型名称
    private String invoiceTypeName;
    // 发票代码
    private String invoiceCode;
    // 发票编号
    private String invoiceNo;
    // 通知单号
    private String notificationNo;
    //发票抬头
    private String name;
    // 开票日期
    private Date invoiceDate;
    // 开票日期字符串
    private String invoiceDateStr;
    // 不含税金额
    private BigDecimal notTaxAmt;
    // 税额
    private BigDecimal taxAmt;
    // 金额
    private BigDecimal amt;
    /**
     * 税率
     */
    private String taxRate;
    // 付款申请单Id
    private long purchaseId;
    //付款申请单号
    private String purchaseName;
}
