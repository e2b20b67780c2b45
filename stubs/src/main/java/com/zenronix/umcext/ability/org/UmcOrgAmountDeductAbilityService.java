package com.zenronix.umcext.ability.org;

import com.zenronix.umcext.ability.org.bo.UmcOrgAmountDeductAbilityReqBO;
import com.zenronix.umcext.ability.org.bo.UmcOrgAmountDeductAbilityRspBO;

/**
 * Stand-in for the member centre extension (UMC-ext) interface of the same name: changes an organisation's used credit.
 */
public interface UmcOrgAmountDeductAbilityService {

    UmcOrgAmountDeductAbilityRspBO editOrgAmount(UmcOrgAmountDeductAbilityReqBO reqBO);
}
