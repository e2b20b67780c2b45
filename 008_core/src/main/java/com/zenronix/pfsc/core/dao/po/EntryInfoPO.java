/*
 * Serializable Lombok record of one entry: its date, number, type code, notice and apply numbers,
 * amounts and status, plus linked company and creator ids. entryType starts at -1 and purchaseId
 * at -1L; the other fields start null.
 */
package com.zenronix.pfsc.core.dao.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * Generated equals and hashCode compare every field, including entryType, whose primitive int can
 * never be null and so holds -1 until set.
 */
@Data
public class EntryInfoPO implements Serializable {

    /**
     * A fixed version id keeps serialized instances readable as long as the class shape stays
     * compatible.
     */
    private static final long serialVersionUID = -5730891123211523267L;

    /**
     * 入账日期
     */
    private Date entryDate;
    /**
     * 入账单号
     */
    private String entryNo = null;
    /**
     * 入账类型 数据字典 未知（-1） 普通（0）人工（1）服务费（2）增值税(3)定额发票人工调账 (4)自动定额付款(5)
     */
    private int entryType = -1;
    /**
     * 通知单编号
     */
    private String notificationNo;
    /**
     * 建采主键
     */
    private Long purchaseId = -1L;

    /**
     * 不含税金额
     */
    private BigDecimal notTaxAmt = null;

    /**
     * 税额
     */
    private BigDecimal tax = null;

    /**
     * 本次结算金额
     */
    private BigDecimal amt = null;

    /**
     * 入账单状态（已建立、银行处理中、银行处理成功、网点已受理、生效、已冲销）
     */
    private String status = null;
    /**
     * 入账单来源（0-银行系统推送 1-人工生成）0：银行 1 人工调整 2 网络平台
     */
    private String source;

    /**
     * 申请单号
     */
    private String applyNo;

    /**
     * 经营单位建采主键
     */
    private Long oprCompanyId;
    /**
     * 已冲销金额
     */
    private BigDecimal writeoffAmt;

    /**
     * 入账单 创建人ID
     */
    private Long createUser;

    /**
     * 分公司建采主键
     */
    private Long branchCompany;
}
