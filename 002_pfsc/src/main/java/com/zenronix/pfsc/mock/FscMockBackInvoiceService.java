/*
 * Declares a Spring Cloud OpenFeign client that POSTs a String body to the mockBackData path of
 * the service named in @FeignClient and maps the reply into FscMockBackInvoiceBO.
 */
package com.zenronix.pfsc.mock;

import com.zenronix.pfsc.mock.bo.FscMockBackInvoiceBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 模拟开票回传接口
 */
@TempServiceInfo(version = "1.0.0",group = "FSC_GROUP_DEV",invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.mock.FscMockBackInvoiceService")
public interface FscMockBackInvoiceService {

    // The full path joins the class-level mapping with mockBackData, so the call reaches only an
    // endpoint mapped at that exact group and version path.
    @PostMapping("mockBackData")
    FscMockBackInvoiceBO mockBackData(@RequestBody String noUse);
}
