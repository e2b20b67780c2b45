/*
 * Feign client that triggers account checking: it posts the checking request as JSON to
 * atour-fsc-service under the group, version and interface-name prefix and decodes the checking
 * response.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiAccountCheckingReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiAccountCheckingRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version attributes repeat the first two path segments of the request mapping
 * below.
 */
@FeignClient(value = "atour-fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiAccountCheckingService")
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
public interface BusiAccountCheckingService {
    @PostMapping("execAcChecking")
    BusiAccountCheckingRspBO execAcChecking(@RequestBody BusiAccountCheckingReqBO param);
}
