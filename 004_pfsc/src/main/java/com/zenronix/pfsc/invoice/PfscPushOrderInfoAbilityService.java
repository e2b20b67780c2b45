/*
 * Declares the remotely invoked contract for pushing sales order information into invoicing,
 * exchanging one request object for one response object.
 */
package com.zenronix.pfsc.invoice;

import com.zenronix.pfsc.api.invoice.ability.bo.PfscPushOrderInfoAbilityReqBO;
import com.zenronix.pfsc.api.invoice.ability.bo.PfscPushOrderInfoAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(version = "1.0.0", group = "PFSC_GROUP_DEV", invokeTypes = ServiceInvokeType.HSF)
public interface PfscPushOrderInfoAbilityService {

    /**
     * All order details travel inside the request object.
     */
    PfscPushOrderInfoAbilityRspBO dealPushOrderInfo(PfscPushOrderInfoAbilityReqBO reqBO);

}
