/*
 * Plain Java interface whose query returns the generic paged base response parameterised with the
 * manage response type, rather than a dedicated page response class.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiCheckAccountBalanceManageReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiCheckAccountBalanceManageRspBO;
import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;

/**
 *
 * @description 核算主体余额查询
 */
public interface BusiCheckAccountBalanceManageService {

    PfscExtRspPageBaseBO<BusiCheckAccountBalanceManageRspBO> query(BusiCheckAccountBalanceManageReqBO reqBO);
}
