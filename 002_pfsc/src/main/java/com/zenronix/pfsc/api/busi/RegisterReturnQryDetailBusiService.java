/*
 * Declares a Spring Cloud OpenFeign client of atour-fsc-service with one detail query. It posts
 * RegisterReturnQryDetailBusiReqBO as JSON and deserializes RegisterReturnQryDetailBusiRspBO from
 * the reply.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.RegisterReturnQryDetailBusiReqBO;
import com.zenronix.pfsc.api.busi.bo.RegisterReturnQryDetailBusiRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 *  发票退回登记单详情查询服务
 */
@TempServiceInfo(
        version = "1.0.0",
        group = "FSC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.SpringCloud}
)
@FeignClient(
        name = "atour-fsc-service"
)
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.RegisterReturnQryDetailBusiService")
public interface RegisterReturnQryDetailBusiService {
    // With no fallback declared on the client, an error status from the remote side surfaces as a
    // Feign exception to the caller.
    @PostMapping("qryInvoiceReturnDetail")
    RegisterReturnQryDetailBusiRspBO qryInvoiceReturnDetail(@RequestBody RegisterReturnQryDetailBusiReqBO reqBO);
}
