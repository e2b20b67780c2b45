/*
 * Declares one operation that takes a BusiAddMainAcctReqBO and returns a BusiAddMainAcctRspBO.
 */
package com.zenronix.pfsc.core.api.service.ability.account;

import com.zenronix.pfsc.api.busi.bo.BusiAddMainAcctReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiAddMainAcctRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * Tags the interface with group FSC_GROUP_DEV, version 1.0.0 and the HSF invoke type.
 */
@TempServiceInfo(group="FSC_GROUP_DEV",version = "1.0.0", invokeTypes = {ServiceInvokeType.HSF})
public interface PfscAddMainAcctAbilityService {

    /**
     * 添加主账户信息
     * @param reqBO
     * @return
     */
    BusiAddMainAcctRspBO addMainAcct(BusiAddMainAcctReqBO reqBO);

}
