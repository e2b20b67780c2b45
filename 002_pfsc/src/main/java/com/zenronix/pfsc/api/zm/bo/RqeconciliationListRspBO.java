/*
 * Holds one row of a reconciliation listing as a serializable value: a code, a creator name, a
 * creation date and a supplier name, each set and read through plain accessors. Equality and
 * hashing are value-based over all four fields and compare nulls safely. Two instances with the
 * same field values therefore collapse to one entry when used as hash set members or map keys.
 */
package com.zenronix.pfsc.api.zm.bo;

import java.io.Serializable;
import java.util.Date;

public class RqeconciliationListRspBO implements Serializable {

    /**
     * Fixed stream version, so serialized instances stay readable across builds as long as this
     * number is kept; changing it makes earlier streams fail to deserialize.
     */
    private static final long serialVersionUID = -1455223504295932865L;
    // 对账单号
    private String reconcilitionCode;
    // 创建人
    private String userName;
    // 创建日期
    private Date reconcilitionDate;
    // 供应商名称
    private String supName;

    public String getReconcilitionCode() {
        return reconcilitionCode;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Returns the stored Date reference itself, so a caller that mutates it also changes this
     * object's state and its hash code.
     */
    public Date getReconcilitionDate() {
        return reconcilitionDate;
    }

    public String getSupName() {
        return supName;
    }

    public void setReconcilitionCode(String reconcilitionCode) {
        this.reconcilitionCode = reconcilitionCode;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setReconcilitionDate(Date reconcilitionDate) {
        this.reconcilitionDate = reconcilitionDate;
    }

    public void setSupName(String supName) {
        this.supName = supName;
    }

    @Override
    public String toString() {
        // Built through the getters; null fields print as the text null.
        return "RqeconciliationListRspBO(reconcilitionCode=" + this.getReconcilitionCode() + ", userName=" + this.getUserName() + ", reconcilitionDate=" + this.getReconcilitionDate() + ", supName=" + this.getSupName() + ")";
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof RqeconciliationListRspBO)) return false;
        final RqeconciliationListRspBO other = (RqeconciliationListRspBO) o;
        // Asking the other object's canEqual keeps equals symmetric when a subclass overrides
        // canEqual to reject plain instances.
        if (!other.canEqual((Object) this)) return false;
        final Object this$reconcilitionCode = this.getReconcilitionCode();
        final Object other$reconcilitionCode = other.getReconcilitionCode();
        // Two nulls count as equal; a null on only one side makes the objects unequal.
        if (this$reconcilitionCode == null ? other$reconcilitionCode != null : !this$reconcilitionCode.equals(other$reconcilitionCode))
            return false;
        final Object this$userName = this.getUserName();
        final Object other$userName = other.getUserName();
        if (this$userName == null ? other$userName != null : !this$userName.equals(other$userName)) return false;
        final Object this$reconcilitionDate = this.getReconcilitionDate();
        final Object other$reconcilitionDate = other.getReconcilitionDate();
        if (this$reconcilitionDate == null ? other$reconcilitionDate != null : !this$reconcilitionDate.equals(other$reconcilitionDate))
            return false;
        final Object this$supName = this.getSupName();
        final Object other$supName = other.getSupName();
        if (this$supName == null ? other$supName != null : !this$supName.equals(other$supName)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Each field folds in as result*59 plus its hash, with 43 used for a null field; with all
        // four fields null the running result goes 102, 6061, 357642 and finally 21100921.
        final int PRIME = 59;
        int result = 1;
        final Object $reconcilitionCode = this.getReconcilitionCode();
        result = result * PRIME + ($reconcilitionCode == null ? 43 : $reconcilitionCode.hashCode());
        final Object $userName = this.getUserName();
        result = result * PRIME + ($userName == null ? 43 : $userName.hashCode());
        final Object $reconcilitionDate = this.getReconcilitionDate();
        result = result * PRIME + ($reconcilitionDate == null ? 43 : $reconcilitionDate.hashCode());
        final Object $supName = this.getSupName();
        result = result * PRIME + ($supName == null ? 43 : $supName.hashCode());
        return result;
    }

    /**
     * A subclass that adds state can override this to return false for plain instances, and equals
     * then honours that from either side.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof RqeconciliationListRspBO;
    }
}
