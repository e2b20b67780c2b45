/*
 * Declares one query that takes a BusiSubAccountInfoReqBO and returns a BusiSubAccountListRspBO.
 */
package com.zenronix.pfsc.core.api.service.ability.account;

import com.zenronix.pfsc.api.busi.bo.BusiSubAccountInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiSubAccountListRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * It shares its request type with the sub-account add and edit services but has its own list
 * response type, so request changes touch all three.
 */
@TempServiceInfo(group="FSC_GROUP_DEV",version = "1.0.0", invokeTypes = {ServiceInvokeType.HSF})
public interface PfscProSubAccountListAbilityService {

    /**
     * 按条件查询子账户列表
     * @param reqBO
     * @return
     */
    BusiSubAccountListRspBO listSubAccount(BusiSubAccountInfoReqBO reqBO);

}
