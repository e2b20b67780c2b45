/*
 * Feign client with one POST add call that takes a monthly pay-order request and returns its own
 * response BO instead of the base type.
 */
package com.zenronix.pfsc.api.deal;

import com.zenronix.pfsc.api.deal.bo.CreatePayOrderInfoForMonthReqBO;
import com.zenronix.pfsc.api.deal.bo.CreatePayOrderInfoForMonthRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.deal.CreatePayOrderInfoForMonthService")
public interface CreatePayOrderInfoForMonthService {

    // The full path is the class prefix plus add; the yearly client uses the same segment under
    // its own prefix.
    @PostMapping("add")
    CreatePayOrderInfoForMonthRspBO add(@RequestBody CreatePayOrderInfoForMonthReqBO bo);
}
