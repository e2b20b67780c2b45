/*
 * Declares the call that handles result messages. Through the service annotation it is exposed as
 * an HSF-invoked remote service at version 1.0.0 in the development group.
 */
package com.zenronix.pfsc.api.invoice.ability;

import com.zenronix.pfsc.api.invoice.ability.bo.PfscInvoiceMsgDealAbilityReqBO;
import com.zenronix.pfsc.api.invoice.ability.bo.PfscInvoiceMsgDealAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * 电子发票开票结果消息处理接口
 */
@TempServiceInfo(version = "1.0.0", group = "PFSC_GROUP_DEV", invokeTypes = ServiceInvokeType.HSF)
public interface PfscInvoiceMsgDealAbilityService {

    PfscInvoiceMsgDealAbilityRspBO dealInvoiceMsg(PfscInvoiceMsgDealAbilityReqBO reqBO);
}
