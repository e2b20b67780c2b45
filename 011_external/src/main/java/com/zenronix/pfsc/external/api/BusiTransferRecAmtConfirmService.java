/*
 * Declares transfer, which maps a BusiTransferRecAmtConfirmReqBO to a
 * BusiTransferRecAmtConfirmRspBO.
 */
package com.zenronix.pfsc.external.api;

import com.zenronix.pfsc.external.api.bo.BusiTransferRecAmtConfirmReqBO;
import com.zenronix.pfsc.external.api.bo.BusiTransferRecAmtConfirmRspBO;

public interface BusiTransferRecAmtConfirmService {

    BusiTransferRecAmtConfirmRspBO transfer(BusiTransferRecAmtConfirmReqBO busiTransferRecAmtConfirmReqBO);

}
