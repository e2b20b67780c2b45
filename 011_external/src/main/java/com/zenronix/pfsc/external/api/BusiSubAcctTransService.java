package com.zenronix.pfsc.external.api;

import com.zenronix.pfsc.external.api.bo.BusiSubAcctTransReqBO;
import com.zenronix.pfsc.external.api.bo.BusiSubAcctTransRspBO;

/**
 * Transfers funds between sub accounts.
 */
public interface BusiSubAcctTransService {

    BusiSubAcctTransRspBO subAcctTransfer(BusiSubAcctTransReqBO busiSubAcctTransReqBO);

}
