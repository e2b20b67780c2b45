package com.zenronix.umc.ability.org;

import com.zenronix.umc.ability.bo.UmcQrySysOrgServDepartAbilityReqBO;
import com.zenronix.umc.ability.bo.UmcQrySysOrgServDepartAbilityRspBO;
import com.zenronix.umc.base.bo.UmcRspListBO;

/**
 * Stand-in for the member centre (UMC) interface of the same name: service departments.
 */
public interface UmcQrySysOrgServDepartAbilityService {

    UmcRspListBO<UmcQrySysOrgServDepartAbilityRspBO> qrySysOrgServDepart(UmcQrySysOrgServDepartAbilityReqBO reqBO);
}
