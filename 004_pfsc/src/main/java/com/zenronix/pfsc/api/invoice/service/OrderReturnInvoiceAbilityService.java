package com.zenronix.pfsc.api.invoice.service;

import com.zenronix.pfsc.api.invoice.bo.OrderReturnInvoiceAbilityReqBO;
import com.zenronix.pfsc.base.PfscBaseRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * 退单时生成退票能力服务
 */
@TempServiceInfo(
        version = "1.0.0",
        group = "PFSC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.HSF}
)
public interface OrderReturnInvoiceAbilityService {
    /**
     * 处理退单时生成退票
     * @param orderReturnInvoiceAbilityReqBO 入参
     * @return 处理结果
     */
    PfscBaseRspBO dealOrderReturnInvoice(OrderReturnInvoiceAbilityReqBO orderReturnInvoiceAbilityReqBO);
}
