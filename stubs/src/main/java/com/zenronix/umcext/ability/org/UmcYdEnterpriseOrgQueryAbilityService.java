package com.zenronix.umcext.ability.org;

import com.zenronix.umcext.ability.org.bo.UmcYdEnterpriseOrgDetailAbilityRspBO;
import com.zenronix.umcext.ability.org.bo.UmcYdEnterpriseOrgQueryAbilityReqBO;

/**
 * Stand-in for the member centre extension (UMC-ext) interface of the same name: organisation with its codes (orgCode, orgTypeNc).
 */
public interface UmcYdEnterpriseOrgQueryAbilityService {

    UmcYdEnterpriseOrgDetailAbilityRspBO queryEnterpriseOrgByDetail(UmcYdEnterpriseOrgQueryAbilityReqBO reqBO);
}
