/*
 * Declares the remotely invoked contract for handling invoices affected by an order return, taking
 * the returned order data and answering with a response.
 */
package com.zenronix.pfsc.invoice;

import com.zenronix.pfsc.api.invoice.ability.bo.PfscOrderReturnInvoiceAbilityReqBO;
import com.zenronix.pfsc.api.invoice.ability.bo.PfscOrderReturnInvoiceAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(version = "1.0.0", group = "PFSC_GROUP_DEV", invokeTypes = ServiceInvokeType.HSF)
public interface PfscOrderReturnInvoiceAbilityService {

    /**
     * One call handles one return request, and its result comes back only through the returned
     * response object.
     */
    PfscOrderReturnInvoiceAbilityRspBO dealOrderReturnInvoice(PfscOrderReturnInvoiceAbilityReqBO reqBO);

}
