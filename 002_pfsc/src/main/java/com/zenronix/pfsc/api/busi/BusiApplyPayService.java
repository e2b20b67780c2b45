/*
 * Feign client with one POST that sends a BusiApplyPayServiceReqBO as the body and returns the
 * BusiApplyPayServiceRspBO decoded from the reply. Both types come from the core api bo package.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.core.api.bo.busi.BusiApplyPayServiceReqBO;
import com.zenronix.pfsc.core.api.bo.busi.BusiApplyPayServiceRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 垫资请款通知YG接口
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/" + "com.zenronix.pfsc.api.busi.BusiApplyPayService")
public interface BusiApplyPayService {
    // The path is the class prefix followed by applyPay.
    @PostMapping(value = "applyPay")
    public BusiApplyPayServiceRspBO applyPay(@RequestBody BusiApplyPayServiceReqBO reqBO);
}
