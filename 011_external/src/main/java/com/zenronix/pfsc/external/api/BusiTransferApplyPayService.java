/*
 * Declares transferApplyPay, which maps a BusiTransferApplyPayReqBO to a
 * BusiTransferApplyPayRspBO.
 */
package com.zenronix.pfsc.external.api;

import com.zenronix.pfsc.external.api.bo.BusiTransferApplyPayReqBO;
import com.zenronix.pfsc.external.api.bo.BusiTransferApplyPayRspBO;

public interface BusiTransferApplyPayService {

    BusiTransferApplyPayRspBO transferApplyPay(BusiTransferApplyPayReqBO busiTransferApplyPayReqBO);

}
