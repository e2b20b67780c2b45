/*
 * Declares one update that takes a BusiUpdateShopContractByAccIdReqBO and returns a
 * BusiUpdateShopContractByAccIdRspBO.
 */
package com.zenronix.pfsc.core.api.service.ability.account;

import com.zenronix.pfsc.api.busi.bo.BusiUpdateShopContractByAccIdReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiUpdateShopContractByAccIdRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * Tagged with group FSC_GROUP_DEV, version 1.0.0 and HSF.
 */
@TempServiceInfo(group="FSC_GROUP_DEV",version = "1.0.0", invokeTypes = {ServiceInvokeType.HSF})
public interface PfscUpdateShopContractByAccIdAbilityService {

    // It uses its own Busi request and response types, separate from those of the by-account-id
    // query service.
    BusiUpdateShopContractByAccIdRspBO update(BusiUpdateShopContractByAccIdReqBO reqBO);
}
