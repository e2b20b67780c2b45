package com.zenronix.umcext.ability.org;

import com.zenronix.umcext.ability.org.bo.UmcACompanyInfoDetailAbilityServiceReqBO;
import com.zenronix.umcext.ability.org.bo.UmcACompanyInfoDetailAbilityServiceRspBO;

/**
 * Stand-in for the member centre extension (UMC-ext) interface of the same name: company detail (bank account).
 */
public interface UmcACompanyInfoDetailAbilityService {

    UmcACompanyInfoDetailAbilityServiceRspBO getDetailACompanyInfo(UmcACompanyInfoDetailAbilityServiceReqBO reqBO);
}
