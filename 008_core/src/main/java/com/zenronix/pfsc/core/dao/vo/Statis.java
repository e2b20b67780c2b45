/*
 * Holds five values: a notification number, a boxed group count and three BigDecimal amounts, each
 * with a getter and setter. equals, hashCode and toString all use all five fields. Nothing here
 * computes or checks the amounts, so totAmt need not equal totUntaxAmt plus totTaxAmt.
 */
package com.zenronix.pfsc.core.dao.vo;

import java.math.BigDecimal;

public class Statis {

    private String notificationNo;
    /**
     * A boxed Integer, so null is a distinct state from 0 in equals and hashCode.
     */
    private Integer grpCount;
    /**
     * BigDecimal equality counts scale, so totals of 5.0 and 5.00 make two objects unequal.
     */
    private BigDecimal totAmt;
    private BigDecimal totUntaxAmt;
    private BigDecimal totTaxAmt;

    public String getNotificationNo() {
        return this.notificationNo;
    }

    public Integer getGrpCount() {
        return this.grpCount;
    }

    public BigDecimal getTotAmt() {
        return this.totAmt;
    }

    public BigDecimal getTotUntaxAmt() {
        return this.totUntaxAmt;
    }

    public BigDecimal getTotTaxAmt() {
        return this.totTaxAmt;
    }

    public void setNotificationNo(final String notificationNo) {
        this.notificationNo = notificationNo;
    }

    public void setGrpCount(final Integer grpCount) {
        this.grpCount = grpCount;
    }

    public void setTotAmt(final BigDecimal totAmt) {
        this.totAmt = totAmt;
    }

    public void setTotUntaxAmt(final BigDecimal totUntaxAmt) {
        this.totUntaxAmt = totUntaxAmt;
    }

    public void setTotTaxAmt(final BigDecimal totTaxAmt) {
        this.totTaxAmt = totTaxAmt;
    }

    /**
     * Has no parent state to check, so it goes straight from the type checks to the five fields,
     * stopping at the first mismatch.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof Statis)) return false;
        final Statis other = (Statis) o;
        // Calling canEqual on the other object lets a subclass refuse equality with a plain
        // Statis, the same way from both sides.
        if (!other.canEqual((Object) this)) return false;
        final Object this$notificationNo = this.getNotificationNo();
        final Object other$notificationNo = other.getNotificationNo();
        if (this$notificationNo == null ? other$notificationNo != null : !this$notificationNo.equals(other$notificationNo))
            return false;
        final Object this$grpCount = this.getGrpCount();
        final Object other$grpCount = other.getGrpCount();
        if (this$grpCount == null ? other$grpCount != null : !this$grpCount.equals(other$grpCount)) return false;
        final Object this$totAmt = this.getTotAmt();
        final Object other$totAmt = other.getTotAmt();
        if (this$totAmt == null ? other$totAmt != null : !this$totAmt.equals(other$totAmt)) return false;
        final Object this$totUntaxAmt = this.getTotUntaxAmt();
        final Object other$totUntaxAmt = other.getTotUntaxAmt();
        if (this$totUntaxAmt == null ? other$totUntaxAmt != null : !this$totUntaxAmt.equals(other$totUntaxAmt))
            return false;
        final Object this$totTaxAmt = this.getTotTaxAmt();
        final Object other$totTaxAmt = other.getTotTaxAmt();
        if (this$totTaxAmt == null ? other$totTaxAmt != null : !this$totTaxAmt.equals(other$totTaxAmt)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof Statis;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Starts at 1 because there is no parent hash. With all five fields null the result is 1 →
        // 102 → 6061 → 357642 → 21100921 → 1244954382.
        int result = 1;
        final Object $notificationNo = this.getNotificationNo();
        result = result * PRIME + ($notificationNo == null ? 43 : $notificationNo.hashCode());
        final Object $grpCount = this.getGrpCount();
        result = result * PRIME + ($grpCount == null ? 43 : $grpCount.hashCode());
        final Object $totAmt = this.getTotAmt();
        result = result * PRIME + ($totAmt == null ? 43 : $totAmt.hashCode());
        final Object $totUntaxAmt = this.getTotUntaxAmt();
        result = result * PRIME + ($totUntaxAmt == null ? 43 : $totUntaxAmt.hashCode());
        final Object $totTaxAmt = this.getTotTaxAmt();
        result = result * PRIME + ($totTaxAmt == null ? 43 : $totTaxAmt.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as "null", and amounts use BigDecimal.toString, which can give
        // scientific notation for some scales.
        return "Statis(notificationNo=" + this.getNotificationNo() + ", grpCount=" + this.getGrpCount() + ", totAmt=" + this.getTotAmt() + ", totUntaxAmt=" + this.getTotUntaxAmt() + ", totTaxAmt=" + this.getTotTaxAmt() + ")";
    }

}
