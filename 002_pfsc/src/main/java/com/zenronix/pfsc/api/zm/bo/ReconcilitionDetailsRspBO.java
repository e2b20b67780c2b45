/*
 * Packages a reconciliation response: four header strings (code, supplier name, date and user
 * name) plus a list of ReconcilitionDetails lines, on top of whatever the base response type
 * carries. equals, hashCode and toString read only the five fields declared here, through the
 * getters. Inherited fields take no part, so two responses that differ only in inherited fields
 * compare equal.
 */
package com.zenronix.pfsc.api.zm.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import java.util.List;

public class ReconcilitionDetailsRspBO extends PfscExtRspBaseBO {
    private String reconciliationCode;   // 对账单号
    private String supName;   // 供应商名称
    private String reconcilitionDate;   // 对账时间
    private String userName;
    /**
     * The setter stores the list by reference, and the getter returns that same reference. Changes
     * made through either reference therefore show up in this object and in its hash code. The
     * list may be null, which equals and hashCode treat as a value of its own.
     */
    private List<ReconcilitionDetails> reconcilitionDetails;

    public String getReconciliationCode() {
        return reconciliationCode;
    }

    public String getSupName() {
        return supName;
    }

    public String getReconcilitionDate() {
        return reconcilitionDate;
    }

    public String getUserName() {
        return userName;
    }

    public List<ReconcilitionDetails> getReconcilitionDetails() {
        return reconcilitionDetails;
    }

    public void setReconciliationCode(String reconciliationCode) {
        this.reconciliationCode = reconciliationCode;
    }

    public void setSupName(String supName) {
        this.supName = supName;
    }

    public void setReconcilitionDate(String reconcilitionDate) {
        this.reconcilitionDate = reconcilitionDate;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setReconcilitionDetails(List<ReconcilitionDetails> reconcilitionDetails) {
        this.reconcilitionDetails = reconcilitionDetails;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ReconcilitionDetailsRspBO)) return false;
        final ReconcilitionDetailsRspBO other = (ReconcilitionDetailsRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$reconciliationCode = this.getReconciliationCode();
        final Object other$reconciliationCode = other.getReconciliationCode();
        if (this$reconciliationCode == null ? other$reconciliationCode != null : !this$reconciliationCode.equals(other$reconciliationCode))
            return false;
        final Object this$supName = this.getSupName();
        final Object other$supName = other.getSupName();
        if (this$supName == null ? other$supName != null : !this$supName.equals(other$supName)) return false;
        final Object this$reconcilitionDate = this.getReconcilitionDate();
        final Object other$reconcilitionDate = other.getReconcilitionDate();
        if (this$reconcilitionDate == null ? other$reconcilitionDate != null : !this$reconcilitionDate.equals(other$reconcilitionDate))
            return false;
        final Object this$userName = this.getUserName();
        final Object other$userName = other.getUserName();
        if (this$userName == null ? other$userName != null : !this$userName.equals(other$userName)) return false;
        final Object this$reconcilitionDetails = this.getReconcilitionDetails();
        final Object other$reconcilitionDetails = other.getReconcilitionDetails();
        // Under the List contract, lists are equal when they have the same size and pairwise-equal
        // elements in the same order. This relies on ReconcilitionDetails.equals, so each line's
        // amounts must match in scale as well as value.
        if (this$reconcilitionDetails == null ? other$reconcilitionDetails != null : !this$reconcilitionDetails.equals(other$reconcilitionDetails))
            return false;
        return true;
    }

    @Override
    protected boolean canEqual(Object other) {
        return other instanceof ReconcilitionDetailsRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $reconciliationCode = this.getReconciliationCode();
        result = result * PRIME + ($reconciliationCode == null ? 43 : $reconciliationCode.hashCode());
        final Object $supName = this.getSupName();
        result = result * PRIME + ($supName == null ? 43 : $supName.hashCode());
        final Object $reconcilitionDate = this.getReconcilitionDate();
        result = result * PRIME + ($reconcilitionDate == null ? 43 : $reconcilitionDate.hashCode());
        final Object $userName = this.getUserName();
        result = result * PRIME + ($userName == null ? 43 : $userName.hashCode());
        final Object $reconcilitionDetails = this.getReconcilitionDetails();
        // A List hash is built from every element's hashCode, so this walks the whole detail list
        // and rehashes all twenty fields of each line.
        result = result * PRIME + ($reconcilitionDetails == null ? 43 : $reconcilitionDetails.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The list prints through its own toString, which includes each line's full field listing,
        // so the output grows with the number of lines.
        return "ReconcilitionDetailsRspBO(reconciliationCode=" + this.getReconciliationCode() + ", supName=" + this.getSupName() + ", reconcilitionDate=" + this.getReconcilitionDate() + ", userName=" + this.getUserName() + ", reconcilitionDetails=" + this.getReconcilitionDetails() + ")";
    }
}
