package com.zenronix.umcext.ability.address;

import com.zenronix.umcext.ability.address.bo.UmcQryInvoiceAddressListAbilityReqBO;
import com.zenronix.umcext.ability.address.bo.UmcQryInvoiceAddressListAbilityRspBO;

/**
 * Stand-in for the member centre extension (UMC-ext) interface of the same name: invoice mailing addresses of a 账套.
 */
public interface UmcQryInvoiceAddressListAbilityService {

    UmcQryInvoiceAddressListAbilityRspBO qryInvoiceAddressList(UmcQryInvoiceAddressListAbilityReqBO reqBO);
}
