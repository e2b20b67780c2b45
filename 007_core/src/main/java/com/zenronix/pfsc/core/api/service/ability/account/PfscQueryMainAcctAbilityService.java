/*
 * Declares one query that takes a BusiQueryMainAcctReqBO and returns a BusiQueryMainAcctRspBO.
 */
package com.zenronix.pfsc.core.api.service.ability.account;

import com.zenronix.pfsc.api.busi.bo.BusiQueryMainAcctReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryMainAcctRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * Tagged with the same group, version and HSF invoke type as the add-main-account service, which
 * pairs with this query.
 */
@TempServiceInfo(group="FSC_GROUP_DEV",version = "1.0.0", invokeTypes = {ServiceInvokeType.HSF})
public interface PfscQueryMainAcctAbilityService {

    /**
     * 查询主账户信息
     * @param reqBO
     * @return
     */
    BusiQueryMainAcctRspBO queryMainAcct(BusiQueryMainAcctReqBO reqBO);

}
