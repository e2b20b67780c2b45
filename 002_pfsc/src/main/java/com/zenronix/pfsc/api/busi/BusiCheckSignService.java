/*
 * Defines a Feign client whose query call sends the request object as the POST body to the
 * atour-fsc-service service and returns the shared base response type, so a signature check yields
 * no dedicated result object.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiCheckSignServiceReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The values in this annotation must match the group and version segments of the path prefix
 * below.
 */
@TempServiceInfo(group = "FSC_GROUP_DEV",version = "1.0.0",invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "atour-fsc-service")
@RequestMapping({"FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiCheckSignService"})
public interface BusiCheckSignService {

    /**
     * 验签
     */
    @PostMapping(value = "query")
    PfscExtRspBaseBO query(@RequestBody BusiCheckSignServiceReqBO reqBO);
}
