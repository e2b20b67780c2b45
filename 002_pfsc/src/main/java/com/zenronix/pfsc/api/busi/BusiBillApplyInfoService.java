/*
 * Feign client that posts a bill-application request to the fscExtService provider and returns its
 * reply; its request and response types come from the zm.bo package rather than busi.bo like the
 * other clients here.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.zm.bo.AddBillApplyInfoReqBO;
import com.zenronix.pfsc.api.zm.bo.AddBillApplyInfoRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "1.0.0", group = "fscExtService", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fscExtService")
@RequestMapping("fscExtService/1.0.0/com.zenronix.pfsc.api.busi.BusiBillApplyInfoService")
public interface BusiBillApplyInfoService{
    // The AddBillApplyInfoReqBO is serialized as the JSON body of a POST to the prefix plus
    // "/addBillApplyInfo".
    @PostMapping("addBillApplyInfo")
    AddBillApplyInfoRspBO addBillApplyInfo(@RequestBody AddBillApplyInfoReqBO reqBO);



}
