/*
 * Sends a refund request for an earlier payment to fscExtService through an OpenFeign proxy. The
 * payment is referenced by oriOrderId, and the reply is read into ReturnPayOrderRspBO.
 */
package com.zenronix.pfsc.api.pay;

import com.zenronix.pfsc.api.pay.bo.ReturnPayOrderReqBO;
import com.zenronix.pfsc.api.pay.bo.ReturnPayOrderRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(invokeTypes = {ServiceInvokeType.SpringCloud}, version = "1.0.0", group = "fscExtService")
@FeignClient(value = "fscExtService")
@RequestMapping(value = "fscExtService/1.0.0/com.zenronix.pfsc.api.pay.ReturnPayOrderService")
public interface ReturnPayOrderService {

    // The path is the interface prefix plus returnPayOrder, posted with the request object as the
    // JSON-converted body.
    @PostMapping(value = "returnPayOrder")
    ReturnPayOrderRspBO returnPayOrder(@RequestBody ReturnPayOrderReqBO req);

}
