/*
 * Holds three optional string criteria as a request object: a reconciliation code, a
 * reconciliation status and a second order status. It compares, hashes and prints all three fields
 * through its getters, and two nulls count as equal.
 */
package com.zenronix.pfsc.api.zm.bo;

import java.io.Serializable;

public class ReconcilitionDetailsReqBO implements Serializable {
    /**
     * Each class keeps its own version number, so sharing this value with the detail class does
     * not link their serialized forms.
     */
    private static final long serialVersionUID = -2972417737404669334L;
    private String reconciliationCode;//对账单编码
    private String reconciliationStatus;//对账状态
    private String orderStatus2;//订单状态二

    public String getReconciliationCode() {
        return reconciliationCode;
    }

    public String getReconciliationStatus() {
        return reconciliationStatus;
    }

    public String getOrderStatus2() {
        return orderStatus2;
    }

    /**
     * Setters store the value as given, null included; nothing checks that either status string
     * holds a known value.
     */
    public void setReconciliationCode(String reconciliationCode) {
        this.reconciliationCode = reconciliationCode;
    }

    public void setReconciliationStatus(String reconciliationStatus) {
        this.reconciliationStatus = reconciliationStatus;
    }

    public void setOrderStatus2(String orderStatus2) {
        this.orderStatus2 = orderStatus2;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ReconcilitionDetailsReqBO)) return false;
        final ReconcilitionDetailsReqBO other = (ReconcilitionDetailsReqBO) o;
        // The argument's canEqual decides whether an instance of a subclass may equal this one,
        // which keeps the comparison symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$reconciliationCode = this.getReconciliationCode();
        final Object other$reconciliationCode = other.getReconciliationCode();
        if (this$reconciliationCode == null ? other$reconciliationCode != null : !this$reconciliationCode.equals(other$reconciliationCode))
            return false;
        final Object this$reconciliationStatus = this.getReconciliationStatus();
        final Object other$reconciliationStatus = other.getReconciliationStatus();
        if (this$reconciliationStatus == null ? other$reconciliationStatus != null : !this$reconciliationStatus.equals(other$reconciliationStatus))
            return false;
        final Object this$orderStatus2 = this.getOrderStatus2();
        final Object other$orderStatus2 = other.getOrderStatus2();
        if (this$orderStatus2 == null ? other$orderStatus2 != null : !this$orderStatus2.equals(other$orderStatus2))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof ReconcilitionDetailsReqBO;
    }

    @Override
    public int hashCode() {
        // With all three fields null, the result is 1*59+43 = 102, then 102*59+43 = 6061, then
        // 6061*59+43 = 357642. Setting any field replaces one 43 with that string's hash.
        final int PRIME = 59;
        int result = 1;
        final Object $reconciliationCode = this.getReconciliationCode();
        result = result * PRIME + ($reconciliationCode == null ? 43 : $reconciliationCode.hashCode());
        final Object $reconciliationStatus = this.getReconciliationStatus();
        result = result * PRIME + ($reconciliationStatus == null ? 43 : $reconciliationStatus.hashCode());
        final Object $orderStatus2 = this.getOrderStatus2();
        result = result * PRIME + ($orderStatus2 == null ? 43 : $orderStatus2.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ReconcilitionDetailsReqBO(reconciliationCode=" + this.getReconciliationCode() + ", reconciliationStatus=" + this.getReconciliationStatus() + ", orderStatus2=" + this.getOrderStatus2() + ")";
    }
}
