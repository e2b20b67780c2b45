/*
 * Feign client through which a caller pushes a bill-application status update to fscExtService in
 * one POST and gets back an OrderPushBillApplyStatusRspBO.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.OrderPushBillApplyStatusReqBO;
import com.zenronix.pfsc.api.busi.bo.OrderPushBillApplyStatusRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "1.0.0", group = "fscExtService", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fscExtService")
@RequestMapping("fscExtService/1.0.0/com.zenronix.pfsc.api.busi.BusiOrderPushBillApplyStatusService")
public interface BusiOrderPushBillApplyStatusService {
    // Sends the request object as JSON to the prefix plus "/orderPushBillApplyStatus".
    @PostMapping("orderPushBillApplyStatus")
    OrderPushBillApplyStatusRspBO orderPushBillApplyStatus(@RequestBody OrderPushBillApplyStatusReqBO reqBO);
}
