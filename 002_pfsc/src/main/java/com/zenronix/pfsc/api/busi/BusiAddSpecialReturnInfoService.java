/*
 * Feign client for one POST call: the AddSpecialReturnInfoFscReqBo is sent as the body and the
 * reply is decoded into AddSpecialReturnInfoFscRspBo.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.AddSpecialReturnInfoFscReqBo;
import com.zenronix.pfsc.api.busi.bo.AddSpecialReturnInfoFscRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The full interface name sits in the path prefix, so moving or renaming the type changes the
 * remote URL.
 */
@FeignClient(value = "atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/" + "com.zenronix.pfsc.api.busi.BusiAddSpecialReturnInfoService")
@TempServiceInfo(invokeTypes = ServiceInvokeType.SpringCloud, version = "1.0.0", group = "FSC_GROUP_DEV")
public interface BusiAddSpecialReturnInfoService {
    /**
     * The method segment addSpecialReturnInfo follows the prefix.
     */
    @PostMapping(value = "addSpecialReturnInfo")
    public AddSpecialReturnInfoFscRspBo addSpecialReturnInfo(@RequestBody AddSpecialReturnInfoFscReqBo reqBO);
}
