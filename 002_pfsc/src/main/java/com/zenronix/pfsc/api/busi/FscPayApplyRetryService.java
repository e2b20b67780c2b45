/*
 * Feign client that asks fscExtService to retry a payment application, posting a
 * FscPayApplyRetryReqBO and returning a FscPayApplyRetryRspBO.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.FscPayApplyRetryReqBO;
import com.zenronix.pfsc.api.busi.bo.FscPayApplyRetryRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "1.0.0", group = "fscExtService", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fscExtService")
@RequestMapping("fscExtService/1.0.0/com.zenronix.pfsc.api.busi.FscPayApplyRetryService")
public interface FscPayApplyRetryService {
    // The call is synchronous: the calling thread waits for the provider's reply, and a failure or
    // timeout surfaces as an unchecked Feign exception instead of a response object.
    @PostMapping("dealPayApplyRetry")
    FscPayApplyRetryRspBO dealPayApplyRetry(@RequestBody FscPayApplyRetryReqBO reqBO);
}
