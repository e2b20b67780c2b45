/*
 * Serializable request value naming a notification number and the attachment information to set on
 * it, both carried as plain strings. Equality and hashing cover both fields and compare nulls
 * safely, so requests with the same pair compare equal.
 */
package com.zenronix.pfsc.api.zm.bo;

import java.io.Serializable;

public class UpdateAccessoriesReqBO implements Serializable {

    /**
     * Fixed serial version; keep it unchanged or previously serialized requests will no longer
     * deserialize.
     */
    private static final long serialVersionUID = -2972417737404669334L;
    private String notificationNo;
    // 附件信息
    private String accessories;

    public String getNotificationNo() {
        return notificationNo;
    }

    public String getAccessories() {
        return accessories;
    }

    public void setNotificationNo(String notificationNo) {
        this.notificationNo = notificationNo;
    }

    public void setAccessories(String accessories) {
        this.accessories = accessories;
    }

    @Override
    public String toString() {
        return "UpdateAccessoriesReqBO(notificationNo=" + this.getNotificationNo() + ", accessories=" + this.getAccessories() + ")";
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof UpdateAccessoriesReqBO)) return false;
        final UpdateAccessoriesReqBO other = (UpdateAccessoriesReqBO) o;
        // The reverse canEqual check keeps equality symmetric if a subclass narrows what it
        // accepts.
        if (!other.canEqual((Object) this)) return false;
        final Object this$notificationNo = this.getNotificationNo();
        final Object other$notificationNo = other.getNotificationNo();
        // Null against null matches; null against a value does not.
        if (this$notificationNo == null ? other$notificationNo != null : !this$notificationNo.equals(other$notificationNo))
            return false;
        final Object this$accessories = this.getAccessories();
        final Object other$accessories = other.getAccessories();
        if (this$accessories == null ? other$accessories != null : !this$accessories.equals(other$accessories))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // With both fields null this gives 1*59+43 = 102, then 102*59+43 = 6061; 43 is what a null
        // field contributes.
        final int PRIME = 59;
        int result = 1;
        final Object $notificationNo = this.getNotificationNo();
        result = result * PRIME + ($notificationNo == null ? 43 : $notificationNo.hashCode());
        final Object $accessories = this.getAccessories();
        result = result * PRIME + ($accessories == null ? 43 : $accessories.hashCode());
        return result;
    }

    /**
     * Overridable hook that equals calls on the other side of the comparison.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof UpdateAccessoriesReqBO;
    }
}
