/*
 * Declares a remote client with two POST operations. One sends a request body and returns a typed
 * response; the other takes no arguments and returns a boolean.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiGetInvoiceServiceReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiGetInvoiceServiceRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 取票
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiGetInvoiceService")
public interface BusiGetInvoiceService {

    /**
     * 取票
     */
    @PostMapping(value = "dealInvoice")
    BusiGetInvoiceServiceRspBO dealInvoice(@RequestBody BusiGetInvoiceServiceReqBO reqBO);

    /**
     * With no parameter there is no request body, and the reply is decoded straight into a
     * primitive boolean.
     */
    @PostMapping(value = "isBusy")
    boolean isBusy();
}
