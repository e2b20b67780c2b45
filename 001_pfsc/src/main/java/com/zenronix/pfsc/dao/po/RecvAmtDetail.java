/*
 * Holds one receipt entry: a sequence number, the receivable number it belongs to, the received
 * amount, party and project keys, payer and payee account ids, and document, order,
 * advance-receipt and payment-order references. It also carries the order total and two further
 * ids. Setters for recvableNo, payAcctNo and recAcctNo trim and keep null; every other setter
 * stores its argument as given. toString prints all seventeen fields in declaration order without
 * quoting.
 */
package com.zenronix.pfsc.dao.po;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 
 * 收款信息
 *
 */
public class RecvAmtDetail {
    private Long seqNo;//收款流水号
    /**
     * Trimmed on set, as in RecvAbleInfo, so a receipt and its receivable carry the same trimmed
     * text when matched by value.
     */
    private String recvableNo;//应收单号
    /**
     * amount and orderAmt are independent BigDecimals. Nothing here checks that amount stays
     * within orderAmt, so compare them with compareTo, not equals, if a check is added.
     */
    private BigDecimal amount;//收款金额
    private Long operUnitNo;//经营单位
    private Long supplierNo;//供应商
    private Long purchaseNo;//采购方
    private Long purchaseProjectId;//采购项目id
    private String payAcctNo;//付款方账户id
    private String recAcctNo;//收款方账户id
    private Long docNum;//单据编号
    private Long orderId;//销售订单
    /**
     * loginId and inspectionId are boxed Longs that stay null until set.
     */
    private Long loginId;
    private Date createDate;//创建时间
    private Long advRecvSeq;//预收核销流水号
    /**
     * Stored untrimmed, unlike the two account number fields above.
     */
    private String payOrderNo;//付款单号
    private BigDecimal orderAmt;//订单总额
    private Long inspectionId;

    public Long getSeqNo() {
        return seqNo;
    }

    public void setSeqNo(Long seqNo) {
        this.seqNo = seqNo;
    }

    public String getRecvableNo() {
        return recvableNo;
    }

    public void setRecvableNo(String recvableNo) {
        // For example, " R001" is stored as "R001", and null is kept as null.
        this.recvableNo = recvableNo == null ? null : recvableNo.trim();
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public Long getOperUnitNo() {
        return operUnitNo;
    }

    public void setOperUnitNo(Long operUnitNo) {
        this.operUnitNo = operUnitNo;
    }

    public Long getSupplierNo() {
        return supplierNo;
    }

    public void setSupplierNo(Long supplierNo) {
        this.supplierNo = supplierNo;
    }

    public Long getPurchaseNo() {
        return purchaseNo;
    }

    public void setPurchaseNo(Long purchaseNo) {
        this.purchaseNo = purchaseNo;
    }

    public Long getPurchaseProjectId() {
        return purchaseProjectId;
    }

    public void setPurchaseProjectId(Long purchaseProjectId) {
        this.purchaseProjectId = purchaseProjectId;
    }

    public String getPayAcctNo() {
        return payAcctNo;
    }

    public void setPayAcctNo(String payAcctNo) {
        // Account ids are trimmed, so " 6222 " becomes "6222"; a blank string becomes "" rather
        // than null.
        this.payAcctNo = payAcctNo == null ? null : payAcctNo.trim();
    }

    public String getRecAcctNo() {
        return recAcctNo;
    }

    public void setRecAcctNo(String recAcctNo) {
        this.recAcctNo = recAcctNo == null ? null : recAcctNo.trim();
    }

    public Long getDocNum() {
        return docNum;
    }

    public void setDocNum(Long docNum) {
        this.docNum = docNum;
    }

    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public Long getLoginId() {
        return loginId;
    }

    public void setLoginId(Long loginId) {
        this.loginId = loginId;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public Long getAdvRecvSeq() {
        return advRecvSeq;
    }

    public void setAdvRecvSeq(Long advRecvSeq) {
        this.advRecvSeq = advRecvSeq;
    }

    public String getPayOrderNo() {
        return payOrderNo;
    }

    public void setPayOrderNo(String payOrderNo) {
        this.payOrderNo = payOrderNo;
    }

    public BigDecimal getOrderAmt() {
        return orderAmt;
    }

    public void setOrderAmt(BigDecimal orderAmt) {
        this.orderAmt = orderAmt;
    }

    public Long getInspectionId() {
        return inspectionId;
    }

    public void setInspectionId(Long inspectionId) {
        this.inspectionId = inspectionId;
    }

    @Override
    public String toString() {
        // Each field appears as name=value with no quotes. Null prints as null and Dates use
        // Date.toString in the JVM's default time zone.
        return "RecvAmtDetail [seqNo=" + seqNo + ", recvableNo=" + recvableNo + ", amount=" + amount + ", operUnitNo="
                + operUnitNo + ", supplierNo=" + supplierNo + ", purchaseNo=" + purchaseNo + ", purchaseProjectId="
                + purchaseProjectId + ", payAcctNo=" + payAcctNo + ", recAcctNo=" + recAcctNo + ", docNum=" + docNum
                + ", orderId=" + orderId + ", loginId=" + loginId + ", createDate=" + createDate + ", advRecvSeq="
                + advRecvSeq + ", payOrderNo=" + payOrderNo + ", orderAmt=" + orderAmt + ", inspectionId="
                + inspectionId + "]";
    }
}
