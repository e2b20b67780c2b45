/*
 * Declares the add-sub-account operation, which takes and returns the sub-account info BOs.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiSubAccountInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiSubAccountInfoRspBO;

/**
 * 新增子账户服务
 */
public interface BusiSubAccountAddService {

    BusiSubAccountInfoRspBO addSubAccount(BusiSubAccountInfoReqBO reqBO);
}
