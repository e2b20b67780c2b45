/*
 * Declares subAcctTransfer; both its request and response types come from the core ESB BO package.
 */
package com.zenronix.pfsc.external.api;

import com.zenronix.pfsc.core.external.api.bo.esb.BusiSubAcctTransReqBO;
import com.zenronix.pfsc.core.external.api.bo.esb.BusiSubAcctTransRspBO;

public interface BusiSubAcctTransService {

    BusiSubAcctTransRspBO subAcctTransfer(BusiSubAcctTransReqBO busiSubAcctTransReqBO);

}
