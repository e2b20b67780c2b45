/*
 * Declares one call that passes pre-invoice information on to settlement, mapping a
 * BusiTransferRecAmtConfirmReqBO to a BusiTransferRecAmtConfirmRspBO.
 */
package com.zenronix.pfsc.core.external.api.ability.esb;

import com.zenronix.pfsc.core.external.api.bo.esb.BusiTransferRecAmtConfirmReqBO;
import com.zenronix.pfsc.core.external.api.bo.esb.BusiTransferRecAmtConfirmRspBO;

public interface PfscTransferRecAmtConfirmYgEsbService {
    /**
     * 结算-预开票信息传送
     */
    BusiTransferRecAmtConfirmRspBO transfer(BusiTransferRecAmtConfirmReqBO busiTransferRecAmtConfirmReqBO);
}
