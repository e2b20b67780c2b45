package com.zenronix.pfsc.core.api.service.ability.account;

import com.zenronix.pfsc.api.busi.bo.BusiSubAccountInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiSubAccountInfoRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * 子账户新增
 * */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.HSF})
public interface PfscProSubAccountAddAbilityService {

    /**
     * 子账户新增
     * @param reqBO
     * @return
     */
    BusiSubAccountInfoRspBO addSubAccount(BusiSubAccountInfoReqBO reqBO);
}
