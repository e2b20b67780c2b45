/*
 * Declares a Spring Cloud OpenFeign client that POSTs a String body to the getInvoiceData path of
 * the service named in @FeignClient and maps the reply into FscMockGetInvoiceBO.
 */
package com.zenronix.pfsc.mock;

import com.zenronix.pfsc.mock.bo.FscMockGetInvoiceBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 模拟开票接口
 */
@TempServiceInfo(version = "1.0.0",group = "FSC_GROUP_DEV",invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.mock.FscMockGetInvoiceService")
public interface FscMockGetInvoiceService {

    // The request goes to the class-level path plus getInvoiceData, and the single String
    // parameter is sent as the whole request body.
    @PostMapping("getInvoiceData")
    FscMockGetInvoiceBO getInvoiceData(@RequestBody String noUse);
}
