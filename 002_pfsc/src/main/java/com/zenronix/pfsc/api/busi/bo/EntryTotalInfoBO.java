/*
 * Serializable summary of one entry (posting) document, shown at the header level of an entry list
 * or detail. It carries the apply number, the linked purchase id and name, three amounts (without
 * tax, tax, and total with tax), source, document date, accounting company, document maker, last
 * operator, approval status and two lists describing the related purchase orders. Every field is
 * filled and read through plain getters and setters; no method computes or validates anything.
 * Coded values such as source and approvalStatus travel next to their display descriptions, which
 * the caller has to keep in step.
 */
package com.zenronix.pfsc.api.busi.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class EntryTotalInfoBO implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable after compatible edits to the
     * class; changing it makes older serialized data fail to deserialize.
     */
    private static final long serialVersionUID = -6405460421121408812L;

    /**
     * 申请单号
     */
    private String applyNo;
    /**
     * 采购单ID
     */
    private long purchaseId = -1;

    /**
     * 采购单名称
     */
    private String purchaseName;

    /**
     * 总不含税金额
     */
    private BigDecimal notTaxAmt = null;

    /**
     * 总税金额
     */
    private BigDecimal tax = null;

    /**
     * 总金额（含税）
     */
    private BigDecimal amt = null;

    /**
     * 来源
     */
    private String source;

    /**
     * 单据日期
     */
    private Date documentationDate;

    /**
     * 核算主体ID
     */
    private Long companyId;

    /**
     * 核算主体名称
     */
    private String companyName;


    /**
     * 制单人ID
     */
    private Long documentationId;

    /**
     * 制单人姓名
     */
    private String documentationName;

    /**
     * 来源描述
     */
    private String sourceDescr;

    /**
     * 最后操作人
     */
    private String lastOperator;

    /**
     * 业务状态描述
     */
    private String approvalStatusDescr;

    /**
     * 业务状态
     */
    private String approvalStatus;

    /**
     * 采购订单编码
     */
    private List<PurchaseOrderDetailInfoRspBO> purchaseOrderCodeList;

    /**
     * 采购订单名称
     */
    private List<String> purchaseOrderNameList;

    /**
     * The description is stored independently of source; setting one never updates the other.
     */
    public String getSourceDescr() {
        return sourceDescr;
    }

    public void setSourceDescr(String sourceDescr) {
        this.sourceDescr = sourceDescr;
    }

    public String getApplyNo() {
        return applyNo;
    }

    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
    }

    /**
     * Returns -1 until a value is set, because the primitive field starts at -1 rather than 0, so
     * -1 marks "no purchase linked" where 0 might be a real id.
     */
    public long getPurchaseId() {
        return purchaseId;
    }

    public void setPurchaseId(long purchaseId) {
        this.purchaseId = purchaseId;
    }

    /**
     * Null until set. Nothing here checks that notTaxAmt plus tax equals amt; for example 100.00
     * plus 13.00 should give 113.00, but any three values are accepted.
     */
    public BigDecimal getNotTaxAmt() {
        return notTaxAmt;
    }

    public void setNotTaxAmt(BigDecimal notTaxAmt) {
        this.notTaxAmt = notTaxAmt;
    }

    public BigDecimal getTax() {
        return tax;
    }

    public void setTax(BigDecimal tax) {
        this.tax = tax;
    }

    public BigDecimal getAmt() {
        return amt;
    }

    public void setAmt(BigDecimal amt) {
        this.amt = amt;
    }

    public String getPurchaseName() {
        return purchaseName;
    }

    public void setPurchaseName(String purchaseName) {
        this.purchaseName = purchaseName;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * Returns the stored Date reference itself, so a caller mutating it changes this object's
     * value too.
     */
    public Date getDocumentationDate() {
        return documentationDate;
    }

    public void setDocumentationDate(Date documentationDate) {
        this.documentationDate = documentationDate;
    }

    /**
     * Boxed Long, so null means no company has been set; unboxing it to a long without a check
     * would throw.
     */
    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }



    public String getDocumentationName() {
        return documentationName;
    }

    public void setDocumentationName(String documentationName) {
        this.documentationName = documentationName;
    }

    public Long getDocumentationId() {
        return documentationId;
    }

    public void setDocumentationId(Long documentationId) {
        this.documentationId = documentationId;
    }

    public String getLastOperator() {
        return lastOperator;
    }

    public void setLastOperator(String lastOperator) {
        this.lastOperator = lastOperator;
    }

    /**
     * Display text for approvalStatus; the two are set separately and can disagree.
     */
    public String getApprovalStatusDescr() {
        return approvalStatusDescr;
    }

    public void setApprovalStatusDescr(String approvalStatusDescr) {
        this.approvalStatusDescr = approvalStatusDescr;
    }

    public String getApprovalStatus() {
        return approvalStatus;
    }

    public void setApprovalStatus(String approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    /**
     * Despite the field name, entries are PurchaseOrderDetailInfoRspBO objects, not plain codes.
     * The getter returns the stored list itself, so changes by the caller show up in this object.
     */
    public List<PurchaseOrderDetailInfoRspBO> getPurchaseOrderCodeList() {
        return purchaseOrderCodeList;
    }

    public void setPurchaseOrderCodeList(List<PurchaseOrderDetailInfoRspBO> purchaseOrderCodeList) {
        this.purchaseOrderCodeList = purchaseOrderCodeList;
    }

    /**
     * Names are plain strings kept apart from the detail list above; nothing ties their sizes or
     * order together.
     */
    public List<String> getPurchaseOrderNameList() {
        return purchaseOrderNameList;
    }

    public void setPurchaseOrderNameList(List<String> purchaseOrderNameList) {
        this.purchaseOrderNameList = purchaseOrderNameList;
    }

    /**
     * Lists all sixteen fields; null fields print as "null", and the two lists print through each
     * element's own toString.
     */
    @Override
    public String toString() {
        return "EntryTotalInfoBO [applyNo=" + applyNo + ", purchaseId=" + purchaseId + ", purchaseName=" + purchaseName + ", notTaxAmt="
                + notTaxAmt + ", tax=" + tax + ", amt=" + amt + ", source=" + source + ", documentationDate=" + documentationDate
                + ", companyId=" + companyId + ", companyName=" + companyName + ", documentationId=" + documentationId + ", documentationName="
                + documentationName + ", sourceDescr=" + sourceDescr + ", lastOperator=" + lastOperator + ", approvalStatusDescr=" + approvalStatusDescr + ", approvalStatus=" + approvalStatus
                + ", purchaseOrderCodeList=" + purchaseOrderCodeList + ", purchaseOrderNameList=" + purchaseOrderNameList + "]";
    }

}
