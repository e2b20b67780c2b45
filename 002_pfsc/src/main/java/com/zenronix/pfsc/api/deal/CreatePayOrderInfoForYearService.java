/*
 * Feign client that mirrors the monthly one, with one POST add call that sends
 * CreatePayOrderInfoForYearReqBO and returns CreatePayOrderInfoForYearRspBO.
 */
package com.zenronix.pfsc.api.deal;

import com.zenronix.pfsc.api.deal.bo.CreatePayOrderInfoForYearReqBO;
import com.zenronix.pfsc.api.deal.bo.CreatePayOrderInfoForYearRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.deal.CreatePayOrderInfoForYearService")
public interface CreatePayOrderInfoForYearService {

    // Both directions rely on JSON body mapping, so the request and response BOs need field names
    // that match the provider's.
    @PostMapping("add")
    CreatePayOrderInfoForYearRspBO add(@RequestBody CreatePayOrderInfoForYearReqBO bo);

}
