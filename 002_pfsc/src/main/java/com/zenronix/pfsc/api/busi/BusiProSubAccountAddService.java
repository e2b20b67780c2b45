/*
 * Declares a Spring Cloud OpenFeign client for adding a sub-account on the atour-fsc-service
 * service. A call to addSubAccount is sent as an HTTP POST whose body is the serialized
 * BusiSubAccountInfoReqBO, and the reply body is decoded into BusiSubAccountInfoRspBO.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiSubAccountInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiSubAccountInfoRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version given here are the same values that form the first two segments of the
 * request path below.
 */
@TempServiceInfo(
        version = "1.0.0",
        group = "FSC_GROUP_DEV",
        invokeTypes = ServiceInvokeType.SpringCloud
)
@FeignClient(value = "atour-fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiProSubAccountAddService")
public interface BusiProSubAccountAddService {

    /**
     * Resolves to POST
     * FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiProSubAccountAddService/addSubAccount,
     * because the interface-level mapping is prefixed to this one.
     */
    @PostMapping(value = "addSubAccount")
    BusiSubAccountInfoRspBO addSubAccount(@RequestBody BusiSubAccountInfoReqBO reqBO);
}
