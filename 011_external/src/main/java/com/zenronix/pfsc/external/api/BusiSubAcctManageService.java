/*
 * Declares subAcctManage; its response type comes from the core ESB BO package.
 */
package com.zenronix.pfsc.external.api;

import com.zenronix.pfsc.external.api.bo.BusiSubAcctManageReqBO;
import com.zenronix.pfsc.core.external.api.bo.esb.BusiSubAcctManageRspBO;

public interface BusiSubAcctManageService {

    BusiSubAcctManageRspBO subAcctManage(BusiSubAcctManageReqBO busiSubAcctManageReqBO);

}
