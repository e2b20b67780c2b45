/*
 * Declares an OpenFeign client that checks order status. Each call becomes an HTTP POST with the
 * request object as its JSON body, and the reply is read into the status response object.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.CheckOrderStatusReqBO;
import com.zenronix.pfsc.api.busi.bo.CheckOrderStatusRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version here match the segments hard-coded in the request path.
 */
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "atour-fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.CheckOrderStatusService")
public interface CheckOrderStatusService {

    // The full path is the class prefix plus query, so the server must expose this exact path.
    @PostMapping(value = "query")
    CheckOrderStatusRspBO query (@RequestBody CheckOrderStatusReqBO checkOrderStatusReqBO);
}
