/*
 * Declares a Feign client that posts supplier payment-order data to atour-fsc-service through one
 * add call. It gets back only the shared PfscExtRspBaseBO rather than a dedicated response type.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiPushPayPurchaseOrderInfoReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 供应商推送采购付款单信息（新增）
 */
@TempServiceInfo(
        version = "1.0.0",
        group = "FSC_GROUP_DEV",
        invokeTypes = ServiceInvokeType.SpringCloud
)
@FeignClient(value = "atour-fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiPushPayPurchaseOrderInfoService")
public interface BusiPushPayPurchaseOrderInfoService {

    /**
     * The path segment add is also used by both sale-order push clients. The three calls go to
     * different URLs only because each interface has its own prefix, which here ends in
     * BusiPushPayPurchaseOrderInfoService.
     */
    @PostMapping(value = "add")
    PfscExtRspBaseBO add(@RequestBody BusiPushPayPurchaseOrderInfoReqBO busiReqBO);
}
