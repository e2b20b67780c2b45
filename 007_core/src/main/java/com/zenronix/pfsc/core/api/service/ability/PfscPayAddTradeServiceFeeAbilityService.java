/*
 * Declares the contract for adding a trade service fee to a payment.
 */
package com.zenronix.pfsc.core.api.service.ability;

import com.zenronix.pfsc.api.busi.bo.PayAddTradeServiceFeeReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.HSF}, version = "1.0.0")
public interface PfscPayAddTradeServiceFeeAbilityService {

    // The result comes only through the shared extended base response, with no dedicated response
    // type.
    PfscExtRspBaseBO addTradeServiceFee(PayAddTradeServiceFeeReqBO payAddTradeServiceFeeReqBO);
}
