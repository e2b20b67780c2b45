package com.zenronix.umcext.ability.account;

import com.zenronix.umcext.ability.account.bo.UmcQryMemEnterpriseAccountListAbilityReqBO;
import com.zenronix.umcext.ability.account.bo.UmcQryMemEnterpriseAccountListAbilityRspBO;

/**
 * Stand-in for the member centre extension (UMC-ext) interface of the same name: 账套 a user belongs to.
 */
public interface UmcQryMemEnterpriseAccountListAbilityService {

    UmcQryMemEnterpriseAccountListAbilityRspBO qryMemEnterpriseAccountList(UmcQryMemEnterpriseAccountListAbilityReqBO reqBO);
}
