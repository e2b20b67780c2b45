package com.zenronix.umcext.ability.supplier;

import com.zenronix.umcext.ability.supplier.bo.UmcQrySupplierInfoDetailAbilityReqBO;
import com.zenronix.umcext.ability.supplier.bo.UmcQrySupplierInfoDetailAbilityRspBO;

/**
 * Stand-in for the member centre extension (UMC-ext) interface of the same name: one supplier.
 */
public interface UmcQrySupplierInfoDetailAbilityService {

    UmcQrySupplierInfoDetailAbilityRspBO qrySupplierInfoDetail(UmcQrySupplierInfoDetailAbilityReqBO reqBO);
}
