/*
 * Defines a Feign client with one delete call that POSTs the request object as the body to the
 * atour-fsc-service service and returns the plugin's RspBaseBO rather than the project's own base
 * response type.
 */
package com.zenronix.pfsc.api.busi;

import com.ohaotian.plugin.base.bo.RspBaseBO;
import com.zenronix.pfsc.api.busi.bo.DelPayConfigFscReqBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Group and version here repeat as literal path segments below, so keep both places in step.
 */
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "atour-fsc-service")
@RequestMapping({"FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiDelPayConfigService"})
public interface BusiDelPayConfigService {

    /**
     * 删除付款配置
     */
    @PostMapping(value = "delPayConfig")
    RspBaseBO delPayConfig(@RequestBody DelPayConfigFscReqBo delPayConfigFscReqBo);
}
