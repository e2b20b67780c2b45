/*
 * Carries nine values, a Long seq and eight strings, as a mutable Serializable bean with plain
 * getters and setters that accept null. equals checks the nine fields in declaration order and
 * stops at the first mismatch. hashCode folds the same fields in the same order, so equal
 * instances hash alike. canEqual is consulted on the argument, so subclasses can narrow equality
 * while keeping it symmetric.
 */
package com.zenronix.pfsc.core.dao.po;

import java.io.Serializable;

public class RegisterReturnDetailPO implements Serializable {
    /**
     * A fixed serialVersionUID keeps the stream identifier unchanged when the class is edited, so
     * Java serialization will not reject older data on a computed mismatch. Any field added or
     * removed must still stay compatible with data already written.
     */
    private static final long serialVersionUID = -1790876804901518804L;
    /**
     * Every field is a nullable reference, and nothing here sets a default or validates a value.
     */
    private Long seq;
    private String billNo;
    private String notifyNo1;
    private String invoiceCode1;
    private String invoiceNo1;
    private String notifyNo2;
    private String invoiceNo2;
    private String notifyNo3;
    private String invoiceNo3;

    public Long getSeq() {
        return seq;
    }

    public String getBillNo() {
        return billNo;
    }

    public String getNotifyNo1() {
        return notifyNo1;
    }

    public String getInvoiceCode1() {
        return invoiceCode1;
    }

    public String getInvoiceNo1() {
        return invoiceNo1;
    }

    public String getNotifyNo2() {
        return notifyNo2;
    }

    public String getInvoiceNo2() {
        return invoiceNo2;
    }

    public String getNotifyNo3() {
        return notifyNo3;
    }

    public String getInvoiceNo3() {
        return invoiceNo3;
    }

    /**
     * Setters overwrite the field with no check. Changing a field while the instance sits in a
     * hash-based collection changes its hashCode and strands the entry.
     */
    public void setSeq(final Long seq) {
        this.seq = seq;
    }

    public void setBillNo(final String billNo) {
        this.billNo = billNo;
    }

    public void setNotifyNo1(final String notifyNo1) {
        this.notifyNo1 = notifyNo1;
    }

    public void setInvoiceCode1(final String invoiceCode1) {
        this.invoiceCode1 = invoiceCode1;
    }

    public void setInvoiceNo1(final String invoiceNo1) {
        this.invoiceNo1 = invoiceNo1;
    }

    public void setNotifyNo2(final String notifyNo2) {
        this.notifyNo2 = notifyNo2;
    }

    public void setInvoiceNo2(final String invoiceNo2) {
        this.invoiceNo2 = invoiceNo2;
    }

    public void setNotifyNo3(final String notifyNo3) {
        this.notifyNo3 = notifyNo3;
    }

    public void setInvoiceNo3(final String invoiceNo3) {
        this.invoiceNo3 = invoiceNo3;
    }

    /**
     * A null argument or a non-matching type returns false before the cast. Two fresh instances
     * with all nine fields null compare equal.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof RegisterReturnDetailPO)) {
            return false;
        } else {
            RegisterReturnDetailPO other = (RegisterReturnDetailPO) o;
            // Asking the argument rather than this object keeps equals symmetric if a subclass
            // overrides canEqual to demand its own type.
            if (!other.canEqual(this)) {
                return false;
            } else {
                // Each labeled block is one field test: break means the field matched and
                // comparison moves on, while falling through to return false ends with a mismatch.
                // Both null counts as a match; one null and one non-null does not.
                seqMatches:
                {
                    Object this$seq = this.getSeq();
                    Object other$seq = other.getSeq();
                    if (this$seq == null) {
                        if (other$seq == null) {
                            break seqMatches;
                        }
                    } else if (this$seq.equals(other$seq)) {
                        break seqMatches;
                    }

                    // Reached when this seq is null but the other is not, or when Long.equals
                    // rejects the other value, for example 5L against 6L.
                    return false;
                }

                billNoMatches:
                {
                    Object this$billNo = this.getBillNo();
                    Object other$billNo = other.getBillNo();
                    if (this$billNo == null) {
                        if (other$billNo == null) {
                            break billNoMatches;
                        }
                    } else if (this$billNo.equals(other$billNo)) {
                        break billNoMatches;
                    }

                    return false;
                }

                // The plain form used for notifyNo1 has the same meaning as the labeled blocks: it
                // returns false on a one-sided null or an unequal value and otherwise continues.
                Object this$notifyNo1 = this.getNotifyNo1();
                Object other$notifyNo1 = other.getNotifyNo1();
                if (this$notifyNo1 == null) {
                    if (other$notifyNo1 != null) {
                        return false;
                    }
                } else if (!this$notifyNo1.equals(other$notifyNo1)) {
                    return false;
                }

                invoiceCode1Matches:
                {
                    Object this$invoiceCode1 = this.getInvoiceCode1();
                    Object other$invoiceCode1 = other.getInvoiceCode1();
                    if (this$invoiceCode1 == null) {
                        if (other$invoiceCode1 == null) {
                            break invoiceCode1Matches;
                        }
                    } else if (this$invoiceCode1.equals(other$invoiceCode1)) {
                        break invoiceCode1Matches;
                    }

                    return false;
                }

                Object this$invoiceNo1 = this.getInvoiceNo1();
                Object other$invoiceNo1 = other.getInvoiceNo1();
                if (this$invoiceNo1 == null) {
                    if (other$invoiceNo1 != null) {
                        return false;
                    }
                } else if (!this$invoiceNo1.equals(other$invoiceNo1)) {
                    return false;
                }

                notifyNo2Matches:
                {
                    Object this$notifyNo2 = this.getNotifyNo2();
                    Object other$notifyNo2 = other.getNotifyNo2();
                    if (this$notifyNo2 == null) {
                        if (other$notifyNo2 == null) {
                            break notifyNo2Matches;
                        }
                    } else if (this$notifyNo2.equals(other$notifyNo2)) {
                        break notifyNo2Matches;
                    }

                    return false;
                }

                invoiceNo2Matches:
                {
                    Object this$invoiceNo2 = this.getInvoiceNo2();
                    Object other$invoiceNo2 = other.getInvoiceNo2();
                    if (this$invoiceNo2 == null) {
                        if (other$invoiceNo2 == null) {
                            break invoiceNo2Matches;
                        }
                    } else if (this$invoiceNo2.equals(other$invoiceNo2)) {
                        break invoiceNo2Matches;
                    }

                    return false;
                }

                Object this$notifyNo3 = this.getNotifyNo3();
                Object other$notifyNo3 = other.getNotifyNo3();
                if (this$notifyNo3 == null) {
                    if (other$notifyNo3 != null) {
                        return false;
                    }
                } else if (!this$notifyNo3.equals(other$notifyNo3)) {
                    return false;
                }

                Object this$invoiceNo3 = this.getInvoiceNo3();
                Object other$invoiceNo3 = other.getInvoiceNo3();
                if (this$invoiceNo3 == null) {
                    if (other$invoiceNo3 != null) {
                        return false;
                    }
                } else if (!this$invoiceNo3.equals(other$invoiceNo3)) {
                    return false;
                }

                // Reached only after all nine fields matched.
                return true;
            }
        }
    }

    /**
     * Returns true for this class and any subclass unless overridden. equals requires it to accept
     * this object before any field is compared.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof RegisterReturnDetailPO;
    }

    /**
     * Starts at 1 and, for each field in equals order, computes result * 59 plus the field's
     * hashCode, or 43 when the field is null. For example, with seq = 1L and the rest null, the
     * first step gives 1 * 59 + 1 = 60 and the next gives 60 * 59 + 43 = 3583.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $seq = this.getSeq();
        result = result * 59 + ($seq == null ? 43 : $seq.hashCode());
        Object $billNo = this.getBillNo();
        result = result * 59 + ($billNo == null ? 43 : $billNo.hashCode());
        Object $notifyNo1 = this.getNotifyNo1();
        result = result * 59 + ($notifyNo1 == null ? 43 : $notifyNo1.hashCode());
        Object $invoiceCode1 = this.getInvoiceCode1();
        result = result * 59 + ($invoiceCode1 == null ? 43 : $invoiceCode1.hashCode());
        Object $invoiceNo1 = this.getInvoiceNo1();
        result = result * 59 + ($invoiceNo1 == null ? 43 : $invoiceNo1.hashCode());
        Object $notifyNo2 = this.getNotifyNo2();
        result = result * 59 + ($notifyNo2 == null ? 43 : $notifyNo2.hashCode());
        Object $invoiceNo2 = this.getInvoiceNo2();
        result = result * 59 + ($invoiceNo2 == null ? 43 : $invoiceNo2.hashCode());
        Object $notifyNo3 = this.getNotifyNo3();
        result = result * 59 + ($notifyNo3 == null ? 43 : $notifyNo3.hashCode());
        Object $invoiceNo3 = this.getInvoiceNo3();
        result = result * 59 + ($invoiceNo3 == null ? 43 : $invoiceNo3.hashCode());
        // Int overflow wraps silently over the nine steps, so the returned value can be negative.
        return result;
    }

    /**
     * Prints all nine fields as name=value in declaration order, with null fields shown as the
     * text null.
     */
    public String toString() {
        return "RegisterReturnDetailPO(seq=" + this.getSeq() + ", billNo=" + this.getBillNo() + ", notifyNo1=" + this.getNotifyNo1() + ", invoiceCode1=" + this.getInvoiceCode1() + ", invoiceNo1=" + this.getInvoiceNo1() + ", notifyNo2=" + this.getNotifyNo2() + ", invoiceNo2=" + this.getInvoiceNo2() + ", notifyNo3=" + this.getNotifyNo3() + ", invoiceNo3=" + this.getInvoiceNo3() + ")";
    }
}
