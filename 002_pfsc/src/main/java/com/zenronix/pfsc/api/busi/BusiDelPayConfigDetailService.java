/*
 * Defines a Feign client with three delete calls that all take the same request type and return
 * the plugin's RspBaseBO; each call POSTs the request object as the body to the atour-fsc-service
 * service on its own relative path.
 */
package com.zenronix.pfsc.api.busi;

import com.ohaotian.plugin.base.bo.RspBaseBO;
import com.zenronix.pfsc.api.busi.bo.DelPayConfigDetailFscReqBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * All three methods share the prefix below and differ only in their relative path, so the method
 * chosen is the only thing that selects which server operation receives the same request object.
 */
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "atour-fsc-service")
@RequestMapping({"FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiDelPayConfigDetailService"})
public interface BusiDelPayConfigDetailService {

    /**
     * 根据付款配置信息id删除付款配置详情
     */
    @PostMapping(value = "delPayConfigDetailByPayConfigId")
    RspBaseBO delPayConfigDetailByPayConfigId(@RequestBody DelPayConfigDetailFscReqBo delPayConfigDetailFscReqBo);

    /**
     * 根据付款配置详情id删除付款配置详情
     */
    @PostMapping(value = "delPayConfigDetailByDetailId")
    RspBaseBO delPayConfigDetailByDetailId(@RequestBody DelPayConfigDetailFscReqBo delPayConfigDetailFscReqBo);

    /**
     * 删除付款配置详情
     */
    @PostMapping(value = "delPayConfigDetail")
    RspBaseBO delPayConfigDetail(@RequestBody DelPayConfigDetailFscReqBo delPayConfigDetailFscReqBo);
}
