/*
 * Declares the remotely invoked contract for handling an incoming electronic invoice notification
 * and reporting the outcome in a notify response object.
 */
package com.zenronix.pfsc.invoice;

import com.zenronix.pfsc.api.invoice.ability.bo.PfscElecInvoiceNotifyAbilityReqBO;
import com.zenronix.pfsc.api.invoice.bo.ElecInvoiceNotifyAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * 电子发票通知接口
 */
@TempServiceInfo(version = "1.0.0", group = "PFSC_GROUP_DEV", invokeTypes = ServiceInvokeType.HSF)
public interface PfscElecInvoiceNotifyAbilityService {

    /**
     * The request type comes from the ability package while the response type comes from the
     * shared invoice bo package.
     */
    ElecInvoiceNotifyAbilityRspBO dealInvoiceNotify(PfscElecInvoiceNotifyAbilityReqBO reqBO);

}
