package com.zenronix.umcext.ability.account;

import com.zenronix.umcext.ability.account.bo.UmcQryAccountByServiceDepartAbilityReqBO;
import com.zenronix.umcext.bo.base.UmcRspListBO;
import com.zenronix.umcext.common.UmcEnterpriseAccountBO;

/**
 * Stand-in for the member centre extension (UMC-ext) interface of the same name: 账套 of service departments.
 */
public interface UmcQryAccountByServiceDepartAbilityService {

    UmcRspListBO<UmcEnterpriseAccountBO> qryAccountByServiceDepart(UmcQryAccountByServiceDepartAbilityReqBO reqBO);
}
