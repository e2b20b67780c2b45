/*
 * Defines a Feign client with one call that POSTs the request object as the body to the
 * atour-fsc-service service and returns the reply as a dedicated response object; the method name
 * serves as the relative path.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiCreateOutstockTotalReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiCreateOutstockTotalRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Group and version here repeat as literal path segments below, and the interface name in the
 * prefix is a fixed string that does not follow renames.
 */
@TempServiceInfo(group = "FSC_GROUP_DEV",version = "1.0.0",invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "atour-fsc-service")
@RequestMapping({"FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiCreateOutstockTotalService"})
public interface BusiCreateOutstockTotalService {

    /**
     * @description: 出库单一级生成
     */
    @PostMapping(value = "createOutstockTotal")
    BusiCreateOutstockTotalRspBO createOutstockTotal(@RequestBody BusiCreateOutstockTotalReqBO reqBO);

}
