/*
 * Declares a Feign client on atour-fsc-service whose single POST call, processInvoiceInOut, sends
 * a BusiProcessInvoiceInOutReqBO as the request body and returns the decoded
 * BusiProcessInvoiceInOutRspBO.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiProcessInvoiceInOutReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiProcessInvoiceInOutRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(
        version = "1.0.0",
        group = "FSC_GROUP_DEV",
        invokeTypes = ServiceInvokeType.SpringCloud
)
@FeignClient(value = "atour-fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiProcessInvoiceDataInOutService")
public interface BusiProcessInvoiceDataInOutService {

    /**
     * Under Feign's default error handling, a non-success HTTP status is raised as an exception,
     * so in that case the caller gets no response object.
     */
    @PostMapping(value = "processInvoiceInOut")
    BusiProcessInvoiceInOutRspBO processInvoiceInOut(@RequestBody BusiProcessInvoiceInOutReqBO reqBO);
}
