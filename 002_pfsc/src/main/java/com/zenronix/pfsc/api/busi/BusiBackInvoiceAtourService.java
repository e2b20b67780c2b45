/*
 * Defines a Feign client with one remote call: the generated proxy sends the request object as the
 * body of an HTTP POST to the atour-fsc-service service and turns the reply into the response
 * object.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiBackInvoiceAtourReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiBackInvoiceAtourRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Group and version are repeated in the path prefix below, so keep the two in step when either
 * changes.
 */
@TempServiceInfo(group = "FSC_GROUP_DEV",version = "1.0.0",invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "atour-fsc-service")
@RequestMapping({"FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiBackInvoiceAtourService"})
public interface BusiBackInvoiceAtourService {
    /**
     * 合同退回更新发票信息
     */
    @PostMapping(value = "busiBackInvoiceAtour")
    BusiBackInvoiceAtourRspBO busiBackInvoiceAtour(@RequestBody BusiBackInvoiceAtourReqBO busiReqBO);
}
