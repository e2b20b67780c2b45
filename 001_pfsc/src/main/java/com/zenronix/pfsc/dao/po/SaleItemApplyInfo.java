/*
 * Mutable bean for one apply record against a sales item line: sequence, inspection id, item
 * number, apply number, status, and the applied quantity with tax, untaxed and total amounts.
 * Every value passes through a setter and is read back through a getter. The amounts are stored as
 * given, with no check between them.
 */
package com.zenronix.pfsc.dao.po;

import java.math.BigDecimal;

/**
 * No constructor, equals, hashCode or toString is declared, so fields start null and instances
 * compare by identity.
 */
public class SaleItemApplyInfo {

    private Long seq;

    private Long inspectionId;

    private BigDecimal quantity;

    private BigDecimal taxAmt;

    private BigDecimal untaxAmt;

    private BigDecimal amount;

    private String applyNo;

    private String status;

    private Long itemNo;

    public Long getSeq() {
        return seq;
    }

    public void setSeq(Long seq) {
        this.seq = seq;
    }

    public Long getInspectionId() {
        return inspectionId;
    }

    public void setInspectionId(Long inspectionId) {
        this.inspectionId = inspectionId;
    }

    public BigDecimal getQuantity() {
        return quantity;
    }

    public void setQuantity(BigDecimal quantity) {
        this.quantity = quantity;
    }

    public BigDecimal getTaxAmt() {
        return taxAmt;
    }

    public void setTaxAmt(BigDecimal taxAmt) {
        this.taxAmt = taxAmt;
    }

    public BigDecimal getUntaxAmt() {
        return untaxAmt;
    }

    public void setUntaxAmt(BigDecimal untaxAmt) {
        this.untaxAmt = untaxAmt;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public String getApplyNo() {
        return applyNo;
    }

    public void setApplyNo(String applyNo) {
        // Trims surrounding whitespace, so "  A01 " is stored as "A01" and an all-blank value
        // becomes empty; null stays null rather than throwing.
        this.applyNo = applyNo == null ? null : applyNo.trim();
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Long getItemNo() {
        return itemNo;
    }

    public void setItemNo(Long itemNo) {
        this.itemNo = itemNo;
    }
}
