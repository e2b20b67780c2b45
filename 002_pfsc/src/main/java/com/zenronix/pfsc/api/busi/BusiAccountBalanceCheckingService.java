/*
 * Plain Java contract with no Feign or mapping annotations, taking a checking request and
 * returning the base response.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiAccountBalanceCheckingReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;

/**
 * 对账处理-结果处理（账户余额）
 */
public interface BusiAccountBalanceCheckingService {
    PfscExtRspBaseBO process(BusiAccountBalanceCheckingReqBO reqBO);
}
