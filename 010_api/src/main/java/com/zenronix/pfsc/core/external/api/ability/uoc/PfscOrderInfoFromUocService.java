/*
 * Declares one lookup that returns a single FscUnacceptedOrderInfoBO for a whole list of sale
 * voucher numbers.
 */
package com.zenronix.pfsc.core.external.api.ability.uoc;

import com.zenronix.pfsc.core.external.api.bo.uoc.FscUnacceptedOrderInfoBO;

import java.util.List;

public interface PfscOrderInfoFromUocService {
    FscUnacceptedOrderInfoBO getUnacceptedOrder(List<String> saleVoucherNos);
}
