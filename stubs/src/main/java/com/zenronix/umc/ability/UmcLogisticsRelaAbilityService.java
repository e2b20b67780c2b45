package com.zenronix.umc.ability;

import com.zenronix.umc.ability.bo.UmcLogisticsRelaAbilitReqBO;
import com.zenronix.umc.ability.bo.UmcLogisticsRelaAbilityRspBO;

/**
 * Stand-in for the member centre (UMC) interface of the same name: a user's delivery addresses.
 */
public interface UmcLogisticsRelaAbilityService {

    UmcLogisticsRelaAbilityRspBO operLogisticsRela(UmcLogisticsRelaAbilitReqBO reqBO);
}
