/*
 * Feign client that adds a payment configuration: it posts the request as JSON to
 * atour-fsc-service and decodes the configuration response.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.AddPayConfigFscReqBo;
import com.zenronix.pfsc.api.busi.bo.AddPayConfigFscRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 支付配置
 */
@FeignClient(value = "atour-fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiAddPayConfigService")
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
public interface BusiAddPayConfigService {
	// The POST path is the group, version and interface-name prefix followed by addPayConfig.
	@PostMapping("addPayConfig")
    AddPayConfigFscRspBo addPayConfig(@RequestBody AddPayConfigFscReqBo param);

}
