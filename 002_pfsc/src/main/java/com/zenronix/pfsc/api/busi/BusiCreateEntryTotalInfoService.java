/*
 * Defines a Feign client with one call that POSTs the request object as the body to the
 * atour-fsc-service service and returns the reply as a dedicated response object; the method name
 * serves as the relative path.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiCreateEntryToatalInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiCreateEntryToatalInfoRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Group and version here and in the path prefix below are separate literals that must be changed
 * together.
 */
@TempServiceInfo(group = "FSC_GROUP_DEV",version = "1.0.0",invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "atour-fsc-service")
@RequestMapping({"FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiCreateEntryTotalInfoService"})
public interface BusiCreateEntryTotalInfoService {

    /**
     * @description: 创建一级入库单
     */
    @PostMapping(value = "createEntryTotalInfo")
    BusiCreateEntryToatalInfoRspBO createEntryTotalInfo(@RequestBody BusiCreateEntryToatalInfoReqBO reqBo);
}
