/*
 * Feign client that adds a payment type configuration: it posts the request as JSON to
 * atour-fsc-service and decodes the type configuration response.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.AddPayTypeConfigFscReqBo;
import com.zenronix.pfsc.api.busi.bo.AddPayTypeConfigFscRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 支付方式配置
 */
@FeignClient(value = "atour-fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiAddPayTypeConfigService")
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
public interface BusiAddPayTypeConfigService {
	// The POST path is the group, version and interface-name prefix followed by addPayTypeConfig,
	// with the request object as the body.
	@PostMapping("addPayTypeConfig")
    AddPayTypeConfigFscRspBo addPayTypeConfig(@RequestBody AddPayTypeConfigFscReqBo param);

}
