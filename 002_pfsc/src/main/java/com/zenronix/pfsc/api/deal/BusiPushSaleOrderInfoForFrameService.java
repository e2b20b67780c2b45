/*
 * Feign client with one POST call that pushes sale order data, sent as BusiPushSaleOrderInfoReqBO
 * in the body, to the remote service.
 */
package com.zenronix.pfsc.api.deal;

import com.zenronix.pfsc.api.busi.bo.BusiPushSaleOrderInfoReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.deal.BusiPushSaleOrderInfoForFrameService")
public interface BusiPushSaleOrderInfoForFrameService {

    // Returns only the base response, with no data type of its own for the pushed record.
    @PostMapping("add")
    PfscExtRspBaseBO add(@RequestBody BusiPushSaleOrderInfoReqBO reqBO);
}
