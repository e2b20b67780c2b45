package com.zenronix.pfsc.api.invoice.service;

import com.zenronix.pfsc.api.invoice.bo.PushOrderInfoAbilityReqBO;
import com.zenronix.pfsc.base.PfscBaseRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * 订单中心回推订单信息能力Service
 */
@TempServiceInfo(
        version = "1.0.0",
        group = "PFSC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.HSF}
)
public interface PushOrderInfoAbilityService {
    /**
     * 处理订单中心推送的订单信息
     * @param pushOrderInfoAbilityReqBO 入参
     * @return 处理结果
     */
    PfscBaseRspBO dealPushOrderInfo(PushOrderInfoAbilityReqBO pushOrderInfoAbilityReqBO);
}
