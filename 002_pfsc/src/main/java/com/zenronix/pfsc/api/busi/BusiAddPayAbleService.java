/*
 * Feign client that creates a payable: it posts the request as JSON to atour-fsc-service and
 * decodes the payable response.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiAddPayAbleReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiAddPayAbleRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 应付单
 */
@FeignClient(value = "atour-fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiAddPayAbleService")
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
public interface BusiAddPayAbleService {
	// The path segment createPayAble follows the group, version and interface-name prefix given on
	// the type.
	@PostMapping("createPayAble")
    BusiAddPayAbleRspBO createPayAble(@RequestBody BusiAddPayAbleReqBO param);
}
