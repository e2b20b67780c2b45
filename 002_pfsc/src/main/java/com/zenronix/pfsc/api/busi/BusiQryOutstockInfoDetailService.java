/*
 * Feign client that forwards an outstock detail query to the remote service by HTTP POST and
 * returns the response object.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiQryOutstockInfoDetailReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQryOutstockInfoDetailRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The request path prefix repeats these group and version values, so keep both in step.
 */
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiQryOutstockInfoDetailService")
public interface BusiQryOutstockInfoDetailService {
    // Resolves to the class path plus qryOutstockInfoDetail, with busiReqBO as the body.
    @PostMapping("qryOutstockInfoDetail")
    BusiQryOutstockInfoDetailRspBO qryOutstockInfoDetail(@RequestBody BusiQryOutstockInfoDetailReqBO busiReqBO);
}
