/*
 * Response describing one payment application in full: numbers, applicant, supplier, amount and
 * status, accounts, bank and line code, company, channel, mode and type, vouchers, approval step
 * and dates. Supplier identity appears twice in different types, a Long supplierId and a String
 * supplierNo, so the two are not interchangeable. payNos lists several numbers beside the single
 * payno. The voucher is carried both as a name and as a JSON string.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.Data;

import java.util.List;
import java.util.Date;
import java.math.BigDecimal;

@Data
public class QueryApplyPayInfoRspBO extends PfscExtRspBaseBO {
    /**
     * Fixed serial version, so Java serialization still reads instances written before a field was
     * added, leaving new fields at their defaults.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 付款单号
     */
    private String payno;
    /**
     * 付款申请流水号
     */
    private String paySerialNo;
    /**
     * 申请日期
     */
    private Date applyDate;
    /**
     * 申请人ID
     */
    private Long operatorId;
    /**
     * 供应商ID
     */
    private Long supplierId;
    /**
     * 金额
     */
    private BigDecimal payAmt;
    /**
     * 支付状态
     */
    private String payStatus;
    /**
     * 来源
     */
    private String source;
    /**
     * 付款账号
     */
    private String payAcctNo;
    /**
     * 收款账户名称-银行账号
     */
    private String receiptAcctNo;
    /**
     * 批次号
     */
    private Long ssn;
    /**
     * 联系电话
     */
    private String contactNo;
    /**
     * 联系人
     */
    private String contactName;
    /**
     * 供应商编号
     */
    private String supplierNo;
    /**
     * 供应商名称
     */
    private String supplierName;
    /**
     * 收款方名称
     */
    private String recAcctName;
    /**
     * 开户行名称
     */
    private String openBankName;
    /**
     * 付款方式：银行转账 (必填)
     */
    private String payMathod;
    /**
     * 企业id
     */
    private Long companyId;
    /**
     * 公司名称
     */
    private String companyName;
    /**
     * 分公司
     */
    private Long branchCompany;
    /**
     * 付款方式
     */
    private String payChannel;
    /**
     * 付款凭据
     */
    private String payVoucher;
    /**
     * 支付凭证名称
     */
    private String payVoucherName;
    /**
     * 申请单编号
     */
    private List<String> payNos;
    /**
     * 查询页ApplyType的值
     */
    private String payInfoType;
    /**
     * 付款天数
     */
    private String payInfoDays;
    /**
     * 付款初始化时间
     */
    private Date payInitTime;
    /**
     * 联行号
     */
    private String bankLineCode;
    /**
     * 付款方式
     */
    private String payMode;
    /**
     * 付款类型
     */
    private String payType;
    /**
     * 原因
     */
    private String reasons;
    /**
     * 审批环节
     */
    private String stepId;
    /**
     * 付款日期
     */
    private Date payDate;
    /**
     * 付款凭证(JSON)
     */
    private String payVoucherJson;
}
