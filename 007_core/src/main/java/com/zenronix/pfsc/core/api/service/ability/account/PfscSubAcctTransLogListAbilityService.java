/*
 * Declares one list query that takes a BusiSubAcctTransLogReqBO and returns a
 * BusiSubAcctTranLogListRspBO.
 */
package com.zenronix.pfsc.core.api.service.ability.account;

import com.zenronix.pfsc.api.busi.bo.BusiSubAcctTranLogListRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiSubAcctTransLogReqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * Note the spellings: the request type says TransLog and the response type says TranLog, so
 * imports must use each name exactly as written.
 */
@TempServiceInfo(group="FSC_GROUP_DEV",version = "1.0.0", invokeTypes = {ServiceInvokeType.HSF})
public interface PfscSubAcctTransLogListAbilityService {

    /**
     * 按条件查询子账户交易流水列表
     * @param reqBO
     * @return
     */
    BusiSubAcctTranLogListRspBO list(BusiSubAcctTransLogReqBO reqBO);

}
