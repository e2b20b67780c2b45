/*
 * Declares the remote create-pay-order call of the fscExtService provider as a Spring Cloud
 * OpenFeign client. Callers inject the interface, and the generated proxy posts
 * CreatePayOrderReqBO as the request body and reads the reply into CreatePayOrderRspBO.
 */
package com.zenronix.pfsc.api.pay;

import com.zenronix.pfsc.api.pay.bo.CreatePayOrderReqBO;
import com.zenronix.pfsc.api.pay.bo.CreatePayOrderRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(invokeTypes = {ServiceInvokeType.SpringCloud}, version = "1.0.0", group = "fscExtService")
@FeignClient(value = "fscExtService")
@RequestMapping(value = "fscExtService/1.0.0/com.zenronix.pfsc.api.pay.CreatePayOrderService")
public interface CreatePayOrderService {

    // The request path is the interface-level prefix followed by createPayOrder.
    @PostMapping(value = "createPayOrder")
    CreatePayOrderRspBO createPayOrder(@RequestBody CreatePayOrderReqBO req);

}
