/*
 * Feign client for atour-fsc-service with a single POST update, posting
 * UpdateInvoiceRedOrderNoReqBO as JSON and decoding UpdateInvoiceRedOrderNoRspBO from the reply.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.UpdateInvoiceRedOrderNoReqBO;
import com.zenronix.pfsc.api.busi.bo.UpdateInvoiceRedOrderNoRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Its version and group reappear as the first segments of the request-mapping prefix.
 */
@TempServiceInfo(
        version = "1.0.0",
        group = "FSC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.SpringCloud}
)
@FeignClient(
        name = "atour-fsc-service"
)
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.UpdateInvoiceRedOrderNoService")
public interface UpdateInvoiceRedOrderNoService {
    // Without a declared fallback, a failed call or an error response surfaces to the caller as an
    // exception.
    @PostMapping("updateInvoiceRedOrderNo")
    UpdateInvoiceRedOrderNoRspBO updateInvoiceRedOrderNo(@RequestBody UpdateInvoiceRedOrderNoReqBO updateInvoiceRedOrderReqBO);

}
