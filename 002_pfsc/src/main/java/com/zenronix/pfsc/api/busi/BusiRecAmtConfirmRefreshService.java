/*
 * Declares the refresh operation for receipt ledger confirmed amounts, answering with the shared
 * PfscExtRspBaseBO.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiRecAmtConfirmRefreshReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;

//收款台账确认金额刷新
public interface BusiRecAmtConfirmRefreshService {
    PfscExtRspBaseBO process(BusiRecAmtConfirmRefreshReqBO reqBO);
}
