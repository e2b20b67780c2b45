/*
 * Declares one transfer-apply-pay call that takes a BusiTransferApplyPayReqBO and returns a
 * BusiTransferApplyPayRspBO; the interface holds no state.
 */
package com.zenronix.pfsc.core.external.api.ability.esb;

import com.zenronix.pfsc.core.external.api.bo.esb.BusiTransferApplyPayReqBO;
import com.zenronix.pfsc.core.external.api.bo.esb.BusiTransferApplyPayRspBO;

public interface PfscTransferApplyPayYgEsbService {

    BusiTransferApplyPayRspBO transferApplyPay(BusiTransferApplyPayReqBO busiTransferApplyPayReqBO);
}
