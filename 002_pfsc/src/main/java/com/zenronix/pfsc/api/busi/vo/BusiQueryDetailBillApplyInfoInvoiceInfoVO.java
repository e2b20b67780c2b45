/*
 * Describes one invoice application and its invoice for a detail query. Dates come both as Date
 * values and as preformatted Strings, and status and source come both as codes and as display
 * names, all filled by the producer.
 */
package com.zenronix.pfsc.api.busi.vo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

@Data
public class BusiQueryDetailBillApplyInfoInvoiceInfoVO implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Text form of applyDate, kept so a view need not format the date. The generated setters are
     * independent, so setting applyDate does not refresh this field, and the same holds for
     * invoiceDateStr and invoiceDate.
     */
    private String applyDateStr;
    /**
     * 申请日期
     */
    private Date applyDate;
    /**
     * 不含税金额
     */
    private String invoiceDateStr;
    /**
     * 发票号码
     */
    private String invoiceNo;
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
     * 发票类型
     */
    private String invoiceType;
    /**
     * 申请人ID
     */
    private Long userId;
    /**
     * 履约项目经理
     */
    private String userName;
    /**
     * 数量
     */
    private BigDecimal quantity;
    /**
     * Full delivery address as one string, stored beside the other invoice fields with no parsed
     * parts.
     */
    private String detailAddress;
    /**
     * 开票状态
     */
    private String billStatus;
    /**
     * 单据状态名字(开票状态名字)
     */
    private String billStatusStr;
    /**
     * 来源
     */
    private String source;
    /**
     * Display name for the source code in the field above; the two are set separately.
     */
    private String sourceStr;
    /**
     * 采购项目名称
     */
    private String purchaseProjectName;
    /**
     * 采购项目id
     */
    private Long purchaseProjectId;
    /** 开票申请单号 */
    private String applyNo;
    /** 发票抬头 */
    private String invoceName;
    /** 纳税人识别号 */
    private String taxNo;
    /** 申请金额 */
    private BigDecimal amt;
}
