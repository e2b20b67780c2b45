/*
 * Declares one query that takes a QueryShopContractReqBO and returns QueryShopContractRspBO items.
 */
package com.zenronix.pfsc.core.api.service.ability.account;

import com.zenronix.pfsc.api.busi.bo.QueryShopContractReqBO;
import com.zenronix.pfsc.api.busi.bo.QueryShopContractRspBO;
import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * Tagged with group FSC_GROUP_DEV, version 1.0.0 and HSF.
 */
@TempServiceInfo(group="FSC_GROUP_DEV",version = "1.0.0", invokeTypes = {ServiceInvokeType.HSF})
public interface PfscQueryShopContractAbilityService {

    // Unlike the other services here, the result is the generic PfscExtRspPageBaseBO parameterised
    // with the response BO, not a plain response object.
    PfscExtRspPageBaseBO<QueryShopContractRspBO> query(QueryShopContractReqBO reqBO);
}
