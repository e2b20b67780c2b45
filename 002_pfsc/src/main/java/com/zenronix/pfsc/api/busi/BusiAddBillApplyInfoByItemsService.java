/*
 * Feign client that adds bill application info by items: it posts the items request as JSON to
 * atour-fsc-service and decodes the matching response.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiAddBillApplyInfoByItemsReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiAddBillApplyInfoByItemsRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@FeignClient(value = "atour-fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiAddBillApplyInfoByItemsService")
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
public interface BusiAddBillApplyInfoByItemsService {
    // The method mapping is just add, so the interface name in the type-level prefix is what
    // separates this path from the other add endpoints.
    @PostMapping("add")
    BusiAddBillApplyInfoByItemsRspBO add(@RequestBody BusiAddBillApplyInfoByItemsReqBO param);
}
