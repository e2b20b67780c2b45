/*
 * Adds one nullable gather-status string to the inherited bill-apply record. Its equals and
 * hashCode require the superclass's equality or hash first and then fold in this field, and its
 * toString shows only this field.
 */
package com.zenronix.pfsc.core.dao.vo;

/**
 * @Description 申请单与集中支付对应关系VO
 */
public class BillApplyGatherInfoVO extends BillApplyInfoVO {

    /**
     * 集中支付处理状态
     */
    private String gatherStatus;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof BillApplyGatherInfoVO)) return false;
        final BillApplyGatherInfoVO other = (BillApplyGatherInfoVO) o;
        // Checking the other object's canEqual keeps equality symmetric with subclasses.
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        final Object this$gatherStatus = this.getGatherStatus();
        final Object other$gatherStatus = other.getGatherStatus();
        if (this$gatherStatus == null ? other$gatherStatus != null : !this$gatherStatus.equals(other$gatherStatus))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof BillApplyGatherInfoVO;
    }

    /**
     * With a superclass hash of h, the result is h*59 plus the status string's hash, or h*59+43
     * when the status is null.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $gatherStatus = this.getGatherStatus();
        result = result * PRIME + ($gatherStatus == null ? 43 : $gatherStatus.hashCode());
        return result;
    }

    public String getGatherStatus() {
        return this.gatherStatus;
    }

    public void setGatherStatus(final String gatherStatus) {
        this.gatherStatus = gatherStatus;
    }

    public String toString() {
        return "BillApplyGatherInfoVO(gatherStatus=" + this.getGatherStatus() + ")";
    }
}
