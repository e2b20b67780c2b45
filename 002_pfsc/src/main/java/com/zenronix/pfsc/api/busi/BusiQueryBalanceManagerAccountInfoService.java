/*
 * Service contract whose query method takes a balance-account request and returns a
 * PfscExtRspPageBaseBO page of BusiQueryBalanceManagerAccountInfoRspBO entries.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiQueryBalanceManagerAccountInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryBalanceManagerAccountInfoRspBO;
import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;

public interface BusiQueryBalanceManagerAccountInfoService {
    PfscExtRspPageBaseBO<BusiQueryBalanceManagerAccountInfoRspBO> query(BusiQueryBalanceManagerAccountInfoReqBO busiReqBO);
}
