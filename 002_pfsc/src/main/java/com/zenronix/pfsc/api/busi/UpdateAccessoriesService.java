/*
 * Feign client of atour-fsc-service with one POST call. Its request and response BOs come from the
 * api.zm.bo package, not from api.busi.bo like the other clients here.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.zm.bo.UpdateAccessoriesReqBO;
import com.zenronix.pfsc.api.zm.bo.UpdateAccessoriesRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 *  更新附件信息
 */
@TempServiceInfo(
        version = "1.0.0",
        group = "FSC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.SpringCloud}
)
@FeignClient(
        name = "atour-fsc-service"
)
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.UpdateAccessoriesService")
public interface UpdateAccessoriesService {
    // The method path repeats the method name, so the URL ends in updateAccessoriesService after
    // the interface prefix.
    @PostMapping("updateAccessoriesService")
    UpdateAccessoriesRspBO updateAccessoriesService(@RequestBody UpdateAccessoriesReqBO updateAccessoriesReqBO);
}
