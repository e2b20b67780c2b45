/*
 * Declares one call that covers account opening, closing and status changes, each carried in a
 * BusiSubAcctManageReqBO and answered by a BusiSubAcctManageRspBO.
 */
package com.zenronix.pfsc.core.external.api.ability.esb;

import com.zenronix.pfsc.core.external.api.bo.esb.BusiSubAcctManageReqBO;
import com.zenronix.pfsc.core.external.api.bo.esb.BusiSubAcctManageRspBO;

/**
 * @Description:(开户、销户，账户状态变更)
 */
public interface PfscSubAcctManageEsbService {

    BusiSubAcctManageRspBO subAcctManage(BusiSubAcctManageReqBO busiSubAcctManageReqBO);
}
