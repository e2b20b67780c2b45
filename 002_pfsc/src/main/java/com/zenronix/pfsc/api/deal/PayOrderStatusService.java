/*
 * Feign client with two POST calls, offPay and payConfirm, that act on pay orders and share
 * PayOrderInfoReqBO as request and PayOrderInfoRspBO as reply.
 */
package com.zenronix.pfsc.api.deal;

import com.zenronix.pfsc.api.deal.bo.PayOrderInfoReqBO;
import com.zenronix.pfsc.api.deal.bo.PayOrderInfoRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.deal.PayOrderStatusService")
public interface PayOrderStatusService {

    // The request type is the same as payConfirm's, so only the path tells the provider which
    // action to run.
    @PostMapping("offPay")
    PayOrderInfoRspBO offPay(@RequestBody PayOrderInfoReqBO reqBO);

    // Answers with the same response type as offPay.
    @PostMapping("payConfirm")
    PayOrderInfoRspBO payConfirm(@RequestBody PayOrderInfoReqBO reqBO);
}
