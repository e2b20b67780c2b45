package com.zenronix.umcext.ability.invoice;

import com.zenronix.umcext.ability.invoice.bo.UmcQryAccountInvoiceListAbilityReqBO;
import com.zenronix.umcext.ability.invoice.bo.UmcQryAccountInvoiceListAbilityRspBO;

/**
 * Stand-in for the member centre extension (UMC-ext) interface of the same name: invoice titles of 账套.
 */
public interface UmcQryAccountInvoiceListAbilityService {

    UmcQryAccountInvoiceListAbilityRspBO qryAccountInvoiceList(UmcQryAccountInvoiceListAbilityReqBO reqBO);
}
