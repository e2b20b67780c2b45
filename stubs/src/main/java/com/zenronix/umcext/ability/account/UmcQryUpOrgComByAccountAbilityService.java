package com.zenronix.umcext.ability.account;

import com.zenronix.umcext.ability.account.bo.UmcQryUpOrgComByAccountAbilityReqBO;
import com.zenronix.umcext.ability.account.bo.UmcQryUpOrgComByAccountAbilityRspBO;
import com.zenronix.umcext.bo.base.UmcRspListBO;

/**
 * Stand-in for the member centre extension (UMC-ext) interface of the same name: the company (分子公司) above a 账套.
 */
public interface UmcQryUpOrgComByAccountAbilityService {

    UmcRspListBO<UmcQryUpOrgComByAccountAbilityRspBO> qryUpOrgComByAccount(UmcQryUpOrgComByAccountAbilityReqBO reqBO);
}
