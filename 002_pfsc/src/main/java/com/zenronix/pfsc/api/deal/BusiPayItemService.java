/*
 * Feign client with two POST lookups by notification number that share the same request and
 * response types.
 */
package com.zenronix.pfsc.api.deal;

import com.zenronix.pfsc.api.deal.bo.BusiPayItemReqBO;
import com.zenronix.pfsc.api.deal.bo.BusiPayItemRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.deal.BusiPayItemService")
public interface BusiPayItemService {
    // Both lookups take BusiPayItemReqBO, and this interface holds no logic, so the provider
    // decides which fields each one reads.
    @PostMapping("selectListByNotificationNo")
    BusiPayItemRspBO selectListByNotificationNo(@RequestBody BusiPayItemReqBO bo);
    // This call uses a separate endpoint path even though its signature matches the call above.
    @PostMapping("selectByNotifNo")
    BusiPayItemRspBO selectByNotifNo(@RequestBody BusiPayItemReqBO bo);
}
