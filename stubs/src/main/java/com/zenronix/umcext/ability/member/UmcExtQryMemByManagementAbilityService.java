package com.zenronix.umcext.ability.member;

import com.zenronix.umcext.ability.member.bo.UmcExtQryMemByManagementStationAbilityReqBO;
import com.zenronix.umcext.ability.member.bo.UmcExtQryMemByManagementStationAbilityRspBO;

/**
 * Stand-in for the member centre extension (UMC-ext) interface of the same name: users holding stations.
 */
public interface UmcExtQryMemByManagementAbilityService {

    UmcExtQryMemByManagementStationAbilityRspBO qryMemByStationInfo(UmcExtQryMemByManagementStationAbilityReqBO reqBO);
}
