/*
 * Declares a Feign client on atour-fsc-service whose add call posts a BusiPushSaleOrderInfoReqBO
 * and gets back the shared PfscExtRspBaseBO.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiPushSaleOrderInfoReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Uses the same group and version as the other clients, and both are repeated as the first two
 * segments of the path prefix below.
 */
@TempServiceInfo(
        version = "1.0.0",
        group = "FSC_GROUP_DEV",
        invokeTypes = ServiceInvokeType.SpringCloud
)
@FeignClient(value = "atour-fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiPushSaleOrderInfoCreditService")
public interface BusiPushSaleOrderInfoCreditService {

    /**
     * Takes the same request type as BusiPushSaleOrderInfoService.add. Only the prefix, which ends
     * in BusiPushSaleOrderInfoCreditService, sends it to a different route.
     */
    @PostMapping(value = "add")
    PfscExtRspBaseBO add(@RequestBody BusiPushSaleOrderInfoReqBO busiReqBO);
}
