/*
 * Declares one call that moves quota between sub-accounts, taking a BusiSubAcctTransReqBO and
 * returning a BusiSubAcctTransRspBO, with nothing else.
 */
package com.zenronix.pfsc.core.external.api.ability.esb;

import com.zenronix.pfsc.core.external.api.bo.esb.BusiSubAcctTransReqBO;
import com.zenronix.pfsc.core.external.api.bo.esb.BusiSubAcctTransRspBO;

/**
 * @Description:（[ESB]-子账户额度流转）
 */
public interface PfscSubAcctTransEsbService {

    BusiSubAcctTransRspBO subAcctTransfer(BusiSubAcctTransReqBO busiSubAcctTransReqBO);
}
