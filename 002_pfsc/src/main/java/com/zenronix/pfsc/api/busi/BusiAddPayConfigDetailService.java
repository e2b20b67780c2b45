/*
 * Feign client for payment configuration details with two calls. They share one request type and
 * one response type and differ only in the path segment they post to on atour-fsc-service.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.AddPayConfigDetailFscReqBo;
import com.zenronix.pfsc.api.busi.bo.AddPayConfigDetailFscRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 支付配置详情
 */
@FeignClient(value = "atour-fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiAddPayConfigDetailService")
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
public interface BusiAddPayConfigDetailService {
	@PostMapping("addPayConfigDetail")
    AddPayConfigDetailFscRspBo addPayConfigDetail(@RequestBody AddPayConfigDetailFscReqBo param);

	// Uses the same request and response types as addPayConfigDetail, and only the path segment
	// differs, so the two calls reach separate endpoints.
	@PostMapping("addPayConfigDetailMember")
    AddPayConfigDetailFscRspBo addPayConfigDetailMember(@RequestBody AddPayConfigDetailFscReqBo param);
}
