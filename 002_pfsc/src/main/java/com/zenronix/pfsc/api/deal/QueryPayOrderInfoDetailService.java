/*
 * Feign client with one POST call that fetches pay order detail, sending PayOrderInfoDetailReqBO
 * and receiving PayOrderInfoDetailRspBO.
 */
package com.zenronix.pfsc.api.deal;

import com.zenronix.pfsc.api.deal.bo.PayOrderInfoDetailReqBO;
import com.zenronix.pfsc.api.deal.bo.PayOrderInfoDetailRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.deal.QueryPayOrderInfoDetailService")
public interface QueryPayOrderInfoDetailService {

    // PayOrderInfoDetailReqBO is also the request type of AdjustClosingServiceFeeService, so
    // changing its fields affects both clients.
    @PostMapping("queryPayOrderInfoDetail")
    PayOrderInfoDetailRspBO queryPayOrderInfoDetail(@RequestBody PayOrderInfoDetailReqBO bo);
}
