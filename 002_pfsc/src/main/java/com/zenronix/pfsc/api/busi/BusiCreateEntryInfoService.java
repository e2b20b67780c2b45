/*
 * Defines a Feign client with one call that POSTs the request object as the body to the
 * atour-fsc-service service and returns the reply as a dedicated response object.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiCreateEntryInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiCreateEntryInfoRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The prefix below is a literal string, so renaming or moving this interface leaves the route
 * unchanged unless the string is edited as well.
 */
@TempServiceInfo(group = "FSC_GROUP_DEV",version = "1.0.0",invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "atour-fsc-service")
@RequestMapping({"FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiCreateEntryInfoService"})
public interface BusiCreateEntryInfoService {

    /**
     * @description: 创建二级入库单
     */
    @PostMapping(value = "addEntryInfo")
    BusiCreateEntryInfoRspBO addEntryInfo(@RequestBody BusiCreateEntryInfoReqBO reqBO);
}
