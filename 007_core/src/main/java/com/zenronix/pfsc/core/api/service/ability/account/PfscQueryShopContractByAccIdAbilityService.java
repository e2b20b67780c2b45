/*
 * Declares one lookup that takes a QueryShopContractByAccIdReqBO and returns a
 * QueryShopContractByAccIdRspBO.
 */
package com.zenronix.pfsc.core.api.service.ability.account;

import com.zenronix.pfsc.api.busi.bo.QueryShopContractByAccIdReqBO;
import com.zenronix.pfsc.api.busi.bo.QueryShopContractByAccIdRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * Tagged with group FSC_GROUP_DEV, version 1.0.0 and HSF.
 */
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = {ServiceInvokeType.HSF})
public interface PfscQueryShopContractByAccIdAbilityService {

    // This single-object lookup pairs with the update-by-account-id service, which takes its own
    // request type.
    QueryShopContractByAccIdRspBO selectById(QueryShopContractByAccIdReqBO reqBO);
}
