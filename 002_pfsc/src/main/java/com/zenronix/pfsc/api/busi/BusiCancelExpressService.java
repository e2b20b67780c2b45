/*
 * Defines a Feign client with a single call that POSTs the request object as the body to the
 * atour-fsc-service service and maps the reply into a dedicated response object.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiCancelExpressReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiCancelExpressRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * FSC_GROUP_DEV and 1.0.0 also appear as the first two path segments below, so both places need
 * the same values.
 */
@TempServiceInfo(group = "FSC_GROUP_DEV",version = "1.0.0",invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "atour-fsc-service")
@RequestMapping({"FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiCancelExpressService"})
public interface BusiCancelExpressService {

    /**
     * @description: 取消快递单
     */
    @PostMapping(value = "cancelExpress")
    BusiCancelExpressRspBO cancelExpress(@RequestBody BusiCancelExpressReqBO reqBO);

}
