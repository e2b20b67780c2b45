/*
 * Feign client interface for fscExtService whose single POST operation sends a
 * CreatePayOrderInfoReqBO as the body and decodes the reply into CreatePayOrderInfoRspBO.
 */
package com.zenronix.pfsc.api.deal;

import com.zenronix.pfsc.api.deal.bo.CreatePayOrderInfoReqBO;
import com.zenronix.pfsc.api.deal.bo.CreatePayOrderInfoRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @Description 生成周期性服务费的缴费单
 */
@TempServiceInfo(version = "1.0.0", group = "fscExtService", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fscExtService")
@RequestMapping("fscExtService/1.0.0/com.zenronix.pfsc.api.deal.CreatePayOrderInfoService")
public interface CreatePayOrderInfoService {
    /**
     * The full path is the interface-level mapping plus add, so both strings must match what the
     * server maps.
     */
    @PostMapping("add")
    CreatePayOrderInfoRspBO add(@RequestBody CreatePayOrderInfoReqBO createPayOrderInfoReqBO);
}
