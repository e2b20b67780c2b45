/*
 * Response BO with no fields of its own, so its hand-written equality treats all instances alike.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

public class BatchApprovalApplyPayRspBO extends PfscExtRspBaseBO {

	@Override
	public String toString() {
		return "BatchApprovalApplyPayRspBO{" +
				"}";
	}
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof BatchApprovalApplyPayRspBO)) return false;
        final BatchApprovalApplyPayRspBO other = (BatchApprovalApplyPayRspBO) o;
        // super.equals is never called, so inherited base fields take no part in the comparison.
        if (!other.canEqual((Object) this)) return false;
        return true;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof BatchApprovalApplyPayRspBO;
    }

    @Override
    public int hashCode() {
        // A constant hash stays consistent with equals, which treats every instance as equal.
        int result = 1;
        return result;
    }

}
