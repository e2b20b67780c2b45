/*
 * Declares an OpenFeign client that triggers the remote sale order timeout task. Callers pass no
 * data, and the reply is only the shared base response.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version here match the segments hard-coded in the request path below.
 */
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "atour-fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiTaskSaleOrderTimeOutService")
public interface BusiTaskSaleOrderTimeOutService {

    // The method takes no arguments, so the proxy sends a bodiless POST and reads only the base
    // response fields.
    @PostMapping(value = "taskSaleOrderTimeOut")
    PfscExtRspBaseBO taskSaleOrderTimeOut();
}
