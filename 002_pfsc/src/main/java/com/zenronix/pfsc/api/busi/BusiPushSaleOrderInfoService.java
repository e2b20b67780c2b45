/*
 * Declares a Feign client that posts sale-order data to atour-fsc-service through a single add
 * call. It receives the shared PfscExtRspBaseBO, whose content this interface does not narrow.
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
 * 供应商推送销售信息（新增）
 */
@TempServiceInfo(
        version = "1.0.0",
        group = "FSC_GROUP_DEV",
        invokeTypes = ServiceInvokeType.SpringCloud
)
@FeignClient(value = "atour-fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiPushSaleOrderInfoService")
public interface BusiPushSaleOrderInfoService {

    /**
     * The full path is
     * FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiPushSaleOrderInfoService/add, sent as a
     * POST with the BO serialized into the body.
     */
    @PostMapping(value = "add")
    PfscExtRspBaseBO add(@RequestBody BusiPushSaleOrderInfoReqBO busiReqBO);
}
