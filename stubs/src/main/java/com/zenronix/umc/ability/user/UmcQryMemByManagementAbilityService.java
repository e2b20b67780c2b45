package com.zenronix.umc.ability.user;

import com.zenronix.umc.ability.bo.UmcQryMemByManagementAbilityReqBO;
import com.zenronix.umc.ability.bo.UmcQryMemByManagementAbilityRspBO;

/**
 * Stand-in for the member centre (UMC) interface of the same name: user search.
 */
public interface UmcQryMemByManagementAbilityService {

    UmcQryMemByManagementAbilityRspBO qryMem(UmcQryMemByManagementAbilityReqBO reqBO);
}
