/*
 * Feign client for one test call: Spring Cloud OpenFeign posts the request object as JSON to the
 * atour-fsc-service instance and reads the reply into the base response type.
 */
package com.zenronix.pfsc.api;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@FeignClient(value = "atour-fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.PfscExtTestService")
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
public interface PfscExtTestService {
	// The full path is the type-level prefix followed by test.
	@PostMapping("test")
    public PfscExtRspBaseBO test(@RequestBody PfscExtReqBaseBO param);
}
