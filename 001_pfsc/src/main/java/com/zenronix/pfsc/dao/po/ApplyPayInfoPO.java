/*
 * Serializable bean for one payment application: who applied and when, supplier and company,
 * amount, status, payer and payee accounts, the bank serial number, contact details and approval
 * data. It also carries query-only fields such as orderBy, branchCompany, payChannel, payVoucher
 * and the payNos list. Several id fields start at -1 rather than null, and getOrderBy normalizes
 * its value on read. Fields are declared in three groups spread through the class, and toString
 * covers only the first group.
 */
package com.zenronix.pfsc.dao.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class ApplyPayInfoPO implements Serializable {
    /**
     * A fixed version id keeps serialized instances readable after compatible field changes.
     */
    private static final long serialVersionUID = -1635027349972906357L;

    private String payno;

    // 流水唯一标识符
    private String paySerialNo;
    /**
     * 申请日期
     */
    private Date applyDate;
    /**
     * 服务员ID
     */
    private Long operatorId = -1l;
    /**
     * 供应商ID
     */
    private Long supplierId = -1l;
    /**
     * 付款金额
     */
    private BigDecimal payAmt = null;
    /**
     * 付款状态
     */
    private String payStatus = null ;

    /**订单来源*/
    private String source;
    /**
     * 付款账号
     */
    private String payAcctNo =null;

    /**
     * 收款账户Id
     */
    private String receiptAcctNo =null;

    /**
     * ESB流水号：银企直连（PAYMENT接口）时返回的流水号
     */
    private Long ssn = -1l ;
    /**
     * 备注
     */
    private String remark = null ;
    /**
     * 联系电话
     */
    private String contactNo = null ;

    /**
     * 联系人
     */
    private String contactName = null ;

    /**
     * 供应商编码
     */
    private String supplierNo = null ;

    /**
     * 供应商名称
     */
    private String supplierName = null ;

    /**
     * 收款人名称
     */
    private String recAcctName = null ;

    /**
     * 收款人开户行名称
     */
    private String openBankName = null ;

    /**
     * 上账明细导入
     */
    private String payMathod = null ;

    private Long companyId;

    private String companyName;

    /**
     * 补充响铃 查询字段
     */
    private String orderBy = null ;


    //分公司字段，用于查询
    private Long branchCompany;

    //支付渠道字段，用于查询
    private String payChannel;


    //支付凭证字段，用于查询
    private String payVoucher;

    private String payVoucherName;

    private List<String> payNos ;


    /**
     * Null unless set, since the field has no initializer, unlike the -1 id defaults.
     */
    public List<String> getPayNos() {
        return payNos;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getPayNos.
     */
    public void setPayNos(List<String> payNos) {
        this.payNos = payNos;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getPayno() {
        return payno;
    }

    public void setPayno(String payno) {
        this.payno = payno;
    }

    public Date getApplyDate() {
        return applyDate;
    }

    public void setApplyDate(Date applyDate) {
        this.applyDate = applyDate;
    }

    /**
     * An unset operator reads as -1, not null, because the field is initialized to -1L; a check
     * for "not provided" has to treat both -1 and null.
     */
    public Long getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(Long operatorId) {
        this.operatorId = operatorId;
    }

    /**
     * Same -1 default as operatorId when no supplier has been set.
     */
    public Long getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
    }

    /**
     * No default: an unset amount is null, not zero, so arithmetic on it needs a null check first.
     */
    public BigDecimal getPayAmt() {
        return payAmt;
    }

    public void setPayAmt(BigDecimal payAmt) {
        this.payAmt = payAmt;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getPayAcctNo() {
        return payAcctNo;
    }

    public void setPayAcctNo(String payAcctNo) {
        this.payAcctNo = payAcctNo;
    }

    public String getReceiptAcctNo() {
        return receiptAcctNo;
    }

    public void setReceiptAcctNo(String receiptAcctNo) {
        this.receiptAcctNo = receiptAcctNo;
    }

    /**
     * Returns -1 until a bank serial number is set.
     */
    public Long getSsn() {
        return ssn;
    }

    /**
     * Passing null replaces the -1 default, so after setSsn(null) the getter returns null rather
     * than -1.
     */
    public void setSsn(Long ssn) {
        this.ssn = ssn;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getContactNo() {
        return contactNo;
    }

    public void setContactNo(String contactNo) {
        this.contactNo = contactNo;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getSupplierNo() {
        return supplierNo;
    }

    public void setSupplierNo(String supplierNo) {
        this.supplierNo = supplierNo;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public String getRecAcctName() {
        return recAcctName;
    }

    public void setRecAcctName(String recAcctName) {
        this.recAcctName = recAcctName;
    }

    public String getOpenBankName() {
        return openBankName;
    }

    public void setOpenBankName(String openBankName) {
        this.openBankName = openBankName;
    }

    public String getPayMathod() {
        return payMathod;
    }

    public void setPayMathod(String payMathod) {
        this.payMathod = payMathod;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    /**
     * Never returns null: a null field reads as the empty string, otherwise the value is trimmed,
     * e.g. "  x  " gives "x". The stored field keeps the raw text passed to setOrderBy, which is
     * what toString prints.
     */
    public String getOrderBy() {
        return orderBy == null ?"":orderBy.trim();
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public Long getBranchCompany() {
        return branchCompany;
    }

    public void setBranchCompany(Long branchCompany) {
        this.branchCompany = branchCompany;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public String getPayVoucher() {
        return payVoucher;
    }

    public void setPayVoucher(String payVoucher) {
        this.payVoucher = payVoucher;
    }

    public String getPayVoucherName() {
        return payVoucherName;
    }

    public void setPayVoucherName(String payVoucherName) {
        this.payVoucherName = payVoucherName;
    }

    /**
     * paySerialNo is a separate field from payno; neither is derived from the other, and only
     * payno appears in toString.
     */
    public String getPaySerialNo() {
        return paySerialNo;
    }

    public void setPaySerialNo(String paySerialNo) {
        this.paySerialNo = paySerialNo;
    }
    // 附加信息类型
    private String payInfoType;
    // 信息内容
    private String payInfoDays;
    // 付款创建时间
    private Date payInitTime;

    public String getPayInfoType() {
        return payInfoType;
    }

    public void setPayInfoType(String payInfoType) {
        this.payInfoType = payInfoType;
    }

    public String getPayInfoDays() {
        return payInfoDays;
    }

    public void setPayInfoDays(String payInfoDays) {
        this.payInfoDays = payInfoDays;
    }

    public Date getPayInitTime() {
        return payInitTime;
    }

    public void setPayInitTime(Date payInitTime) {
        this.payInitTime = payInitTime;
    }

    /**
     * Lists payno through branchCompany but omits paySerialNo, companyName, payChannel,
     * payVoucher, payVoucherName, payNos and every field declared after the payment serial
     * accessors. orderBy is printed raw, so it shows null where getOrderBy would give an empty
     * string.
     */
    @Override
    public String toString() {
        return "ApplyPayInfoPO{" +
                "payno=" + payno +
                ", applyDate=" + applyDate +
                ", operatorId=" + operatorId +
                ", supplierId=" + supplierId +
                ", payAmt=" + payAmt +
                ", payStatus='" + payStatus + '\'' +
                ", source='" + source + '\'' +
                ", payAcctNo='" + payAcctNo + '\'' +
                ", receiptAcctNo='" + receiptAcctNo + '\'' +
                ", ssn=" + ssn +
                ", remark='" + remark + '\'' +
                ", contactNo='" + contactNo + '\'' +
                ", contactName='" + contactName + '\'' +
                ", supplierNo='" + supplierNo + '\'' +
                ", supplierName='" + supplierName + '\'' +
                ", recAcctName='" + recAcctName + '\'' +
                ", openBankName='" + openBankName + '\'' +
                ", payMathod='" + payMathod + '\'' +
                ", companyId=" + companyId +
                ", orderBy='" + orderBy + '\'' +
                ", branchCompany=" + branchCompany +
                '}';
    }

    /** 联行号 */
    private String bankLineCode;
    /** 付款方式 */
    private String payMode;
    /** 付款类型 */
    private String payType;
    /** 原因 */
    private String reasons;
    /** 审批环节 */
    private String stepId;
    /** 付款日期 */
    private Date payDate;
    /** 付款凭证(JSON) */
    private String payVoucherJson;

    /**
     * Accessors for the third field group, declared after toString; none of these fields appears
     * in toString output, and each starts as null.
     */
    public String getBankLineCode() {
        return bankLineCode;
    }

    public void setBankLineCode(String bankLineCode) {
        this.bankLineCode = bankLineCode;
    }

    public String getPayMode() {
        return payMode;
    }

    public void setPayMode(String payMode) {
        this.payMode = payMode;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getReasons() {
        return reasons;
    }

    public void setReasons(String reasons) {
        this.reasons = reasons;
    }

    public String getStepId() {
        return stepId;
    }

    public void setStepId(String stepId) {
        this.stepId = stepId;
    }

    public Date getPayDate() {
        return payDate;
    }

    public void setPayDate(Date payDate) {
        this.payDate = payDate;
    }

    public String getPayVoucherJson() {
        return payVoucherJson;
    }

    /**
     * The voucher data is kept as JSON text, stored and returned as a raw string with no parsing
     * or validation here, and is independent of the payVoucher and payVoucherName fields.
     */
    public void setPayVoucherJson(String payVoucherJson) {
        this.payVoucherJson = payVoucherJson;
    }
}
