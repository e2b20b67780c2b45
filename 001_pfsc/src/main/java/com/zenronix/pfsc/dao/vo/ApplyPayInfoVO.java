/*
 * Extends ApplyPayInfoPO with fields for listing and filtering payment applications: status
 * values, fuzzy text fragments, an amount range, two date ranges and a list of ids. All added
 * members are plain properties whose setters store what they are given, and nothing derives one
 * field from another. toString reports most added filters but leaves out the last-declared ones
 * and the parent's fields.
 */
package com.zenronix.pfsc.dao.vo;

import com.zenronix.pfsc.dao.po.ApplyPayInfoPO;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 申请付款信息VO
 */

public class ApplyPayInfoVO extends ApplyPayInfoPO {

    /**
     * 最后操作人
     */
    private Long lastOperator;
    /**
     * 审批状态
     */
    private String approvalStatus;
    /**
     * 财务状态
     */
    private String financialStatus;
    /**
     * 票据编号
     */
    private String billNo;

    /**
     * 采购订单编号模糊信息
     */
    private String purchaseOrderCodeLike;
    /**
     * 采购订单名称模糊信息
     */
    private String purchaseOrderNameLike;
    /**
     * 申请付款金额最小值
     */
    private BigDecimal minPayAmt;
    /**
     * 申请付款金额最大值
     */
    private BigDecimal maxPayAmt;
    /**
     * 申请日期开始日期
     */
    private Date startDate;
    /**
     * 申请日期截止时长
     */
    private Date endDate;

    /**
     * 申请日期开始
     */
    private Date applyDateStart;
    /**
     * 申请日期结束
     */
    private Date applyDateEnd;

    /**
     * List of payment numbers held by reference as passed in; toString does not print it, so log
     * lines built from toString will not show which numbers were requested.
     */
    private List<Long> paynos;
    /**
     * 采购单号
     */
    private Long purchaseNo;
    
    /**
     * Full purchase name, separate from purchaseOrderNameLike, which carries a fuzzy fragment; the
     * two may be set independently.
     */
    private String purchaseName;
    
    /**
     * Boxed Integer code, so null means unset; the class defines no allowed values.
     */
    private Integer paytableType;

    public String getPurchaseName() {
		return purchaseName;
	}

	public void setPurchaseName(String purchaseName) {
		this.purchaseName = purchaseName;
	}

	public Integer getPaytableType() {
		return paytableType;
	}

	public void setPaytableType(Integer paytableType) {
		this.paytableType = paytableType;
	}

	public Long getPurchaseNo() {
        return purchaseNo;
    }

    public void setPurchaseNo(Long purchaseNo) {
        this.purchaseNo = purchaseNo;
    }

    public List<Long> getPaynos() {
        return paynos;
    }

    public void setPaynos(List<Long> paynos) {
        this.paynos = paynos;
    }

    /**
     * startDate/endDate and applyDateStart/applyDateEnd are two separate date pairs whose comments
     * both describe the application date; setting one pair leaves the other untouched, so callers
     * must fill whichever pair the consuming query reads.
     */
    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public Long getLastOperator() {
        return lastOperator;
    }

    public void setLastOperator(Long lastOperator) {
        this.lastOperator = lastOperator;
    }

    public String getApprovalStatus() {
        return approvalStatus;
    }

    public void setApprovalStatus(String approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public String getPurchaseOrderCodeLike() {
        return purchaseOrderCodeLike;
    }

    public void setPurchaseOrderCodeLike(String purchaseOrderCodeLike) {
        this.purchaseOrderCodeLike = purchaseOrderCodeLike;
    }

    public String getPurchaseOrderNameLike() {
        return purchaseOrderNameLike;
    }

    public void setPurchaseOrderNameLike(String purchaseOrderNameLike) {
        this.purchaseOrderNameLike = purchaseOrderNameLike;
    }

    /**
     * Lower amount bound; it and maxPayAmt are stored independently, and the class itself never
     * compares them.
     */
    public BigDecimal getMinPayAmt() {
        return minPayAmt;
    }

    public void setMinPayAmt(BigDecimal minPayAmt) {
        this.minPayAmt = minPayAmt;
    }

    public BigDecimal getMaxPayAmt() {
        return maxPayAmt;
    }

    public void setMaxPayAmt(BigDecimal maxPayAmt) {
        this.maxPayAmt = maxPayAmt;
    }

    public String getFinancialStatus() {
        return financialStatus;
    }

    public void setFinancialStatus(String financialStatus) {
        this.financialStatus = financialStatus;
    }

    public Date getApplyDateStart() {
        return applyDateStart;
    }

    public void setApplyDateStart(Date applyDateStart) {
        this.applyDateStart = applyDateStart;
    }

    public Date getApplyDateEnd() {
        return applyDateEnd;
    }

    public void setApplyDateEnd(Date applyDateEnd) {
        this.applyDateEnd = applyDateEnd;
    }

    /**
     * Builds its text only from the fields declared here up to applyDateEnd; paynos, purchaseNo,
     * purchaseName, paytableType and every inherited field are left out, and the parent's toString
     * is not called.
     */
    @Override
    public String toString() {
        return "ApplyPayInfoVO{" +
                "lastOperator=" + lastOperator +
                ", approvalStatus='" + approvalStatus + '\'' +
                ", financialStatus='" + financialStatus + '\'' +
                ", billNo='" + billNo + '\'' +
                ", purchaseOrderCodeLike='" + purchaseOrderCodeLike + '\'' +
                ", purchaseOrderNameLike='" + purchaseOrderNameLike + '\'' +
                ", minPayAmt=" + minPayAmt +
                ", maxPayAmt=" + maxPayAmt +
                ", startDate=" + startDate +
                ", endDate=" + endDate +
                ", applyDateStart=" + applyDateStart +
                ", applyDateEnd=" + applyDateEnd +
                '}';
    }
}
