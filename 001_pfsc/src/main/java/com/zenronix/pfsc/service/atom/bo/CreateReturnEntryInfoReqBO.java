/*
 * Holds the data for creating a return write-off entry: two notification numbers, an invoice
 * number, an integer entry type, a write-off amount and a user id. Besides mutable accessors, it
 * defines value equality over all six fields, with a matching hashCode and a toString that reads
 * each field through its getter. equals and canEqual work together so that a subclass overriding
 * canEqual can refuse to equal a plain instance, which keeps equality symmetric.
 */
package com.zenronix.pfsc.service.atom.bo;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 创建退货分录信息
 */
public class CreateReturnEntryInfoReqBO implements Serializable {

    private static final long serialVersionUID = 7937270986271777495L;
    /**
     * 原退货通知单号
     */
    private String oldNotificationNo;
    /**
     * 新退货通知单号
     */
    private String redNotificationNo;
    /**
     * 发票号码
     */
    private String invoiceNo;
    /**
     * 冲销类型(int)：100-冲消预付罚款+100-冲销预付款-800-冲销应付
     */
    private int  entryType;
    /**
     * 冲销金额
     */
    private BigDecimal writeoffAmt;
    /**
     * 操作人员
     */
    private Long userId;
    /**
     * Leaves every reference field null and entryType at 0, so a fresh instance compares equal to
     * any other fresh instance.
     */
    public CreateReturnEntryInfoReqBO() {
    }

    public String getOldNotificationNo() {
        return this.oldNotificationNo;
    }

    public String getRedNotificationNo() {
        return this.redNotificationNo;
    }

    public String getInvoiceNo() {
        return this.invoiceNo;
    }

    public int getEntryType() {
        return this.entryType;
    }

    public BigDecimal getWriteoffAmt() {
        return this.writeoffAmt;
    }

    public Long getUserId() {
        return this.userId;
    }

    public void setOldNotificationNo(final String oldNotificationNo) {
        this.oldNotificationNo = oldNotificationNo;
    }

    public void setRedNotificationNo(final String redNotificationNo) {
        this.redNotificationNo = redNotificationNo;
    }

    public void setInvoiceNo(final String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public void setEntryType(final int entryType) {
        this.entryType = entryType;
    }

    public void setWriteoffAmt(final BigDecimal writeoffAmt) {
        this.writeoffAmt = writeoffAmt;
    }

    public void setUserId(final Long userId) {
        this.userId = userId;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof CreateReturnEntryInfoReqBO)) {
            return false;
        } else {
            CreateReturnEntryInfoReqBO other = (CreateReturnEntryInfoReqBO)o;
            // Asks the other object too, so equality holds only when both sides accept each
            // other's type; a subclass that narrows canEqual fails the match in both directions.
            if (!other.canEqual(this)) {
                return false;
            } else {
                // Each labeled block treats two nulls as equal and otherwise calls equals on this
                // object's value; breaking out of the label moves on to the next field, and
                // falling through means a mismatch.
                label71: {
                    Object this$oldNotificationNo = this.getOldNotificationNo();
                    Object other$oldNotificationNo = other.getOldNotificationNo();
                    if (this$oldNotificationNo == null) {
                        if (other$oldNotificationNo == null) {
                            break label71;
                        }
                    } else if (this$oldNotificationNo.equals(other$oldNotificationNo)) {
                        break label71;
                    }

                    return false;
                }

                label64: {
                    Object this$redNotificationNo = this.getRedNotificationNo();
                    Object other$redNotificationNo = other.getRedNotificationNo();
                    if (this$redNotificationNo == null) {
                        if (other$redNotificationNo == null) {
                            break label64;
                        }
                    } else if (this$redNotificationNo.equals(other$redNotificationNo)) {
                        break label64;
                    }

                    return false;
                }

                Object this$invoiceNo = this.getInvoiceNo();
                Object other$invoiceNo = other.getInvoiceNo();
                if (this$invoiceNo == null) {
                    if (other$invoiceNo != null) {
                        return false;
                    }
                } else if (!this$invoiceNo.equals(other$invoiceNo)) {
                    return false;
                }

                // entryType is a primitive int, so it is compared with != and needs no null
                // handling.
                if (this.getEntryType() != other.getEntryType()) {
                    return false;
                } else {
                    // BigDecimal.equals also compares scale, so amounts of 1.0 and 1.00 make two
                    // requests unequal.
                    label50: {
                        Object this$writeoffAmt = this.getWriteoffAmt();
                        Object other$writeoffAmt = other.getWriteoffAmt();
                        if (this$writeoffAmt == null) {
                            if (other$writeoffAmt == null) {
                                break label50;
                            }
                        } else if (this$writeoffAmt.equals(other$writeoffAmt)) {
                            break label50;
                        }

                        return false;
                    }

                    Object this$userId = this.getUserId();
                    Object other$userId = other.getUserId();
                    if (this$userId == null) {
                        if (other$userId != null) {
                            return false;
                        }
                    } else if (!this$userId.equals(other$userId)) {
                        return false;
                    }

                    // Reached only after all six fields have matched.
                    return true;
                }
            }
        }
    }

    /**
     * Any subclass instance passes this base check; a subclass that overrides it decides whether
     * base instances may equal it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof CreateReturnEntryInfoReqBO;
    }

    /**
     * Mixes the same six fields as equals, in the same order, so equal objects get equal hashes;
     * each step multiplies by 59 and adds the field's hash, or 43 for null.
     */
    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $oldNotificationNo = this.getOldNotificationNo();
        result = result * 59 + ($oldNotificationNo == null ? 43 : $oldNotificationNo.hashCode());
        Object $redNotificationNo = this.getRedNotificationNo();
        result = result * 59 + ($redNotificationNo == null ? 43 : $redNotificationNo.hashCode());
        Object $invoiceNo = this.getInvoiceNo();
        result = result * 59 + ($invoiceNo == null ? 43 : $invoiceNo.hashCode());
        // With all reference fields null and entryType 0, the running value goes 1, 102, 6061,
        // 357642, then 21100878 here and 1244951845 after writeoffAmt; the userId step then
        // overflows and wraps in int arithmetic.
        result = result * 59 + this.getEntryType();
        Object $writeoffAmt = this.getWriteoffAmt();
        result = result * 59 + ($writeoffAmt == null ? 43 : $writeoffAmt.hashCode());
        Object $userId = this.getUserId();
        result = result * 59 + ($userId == null ? 43 : $userId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Reads values through the getters and prints the int entryType as a number; null
        // references appear as null.
        return "CreateReturnEntryInfoReqBO(oldNotificationNo=" + this.getOldNotificationNo() + ", redNotificationNo=" + this.getRedNotificationNo() + ", invoiceNo=" + this.getInvoiceNo() + ", entryType=" + this.getEntryType() + ", writeoffAmt=" + this.getWriteoffAmt() + ", userId=" + this.getUserId() + ")";
    }
}
