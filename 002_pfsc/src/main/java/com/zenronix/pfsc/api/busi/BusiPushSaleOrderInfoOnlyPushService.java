/*
 * Feign client with two calls on one fscExtService prefix: add posts a sale-order push request and
 * returns a base response, while the lookup posts an inspection id and returns a
 * BusiPushSaleOrderInfoReqBOSelectRspBO.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiPushSaleOrderInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiPushSaleOrderInfoReqBOSelectRspBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "1.0.0", group = "fscExtService", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fscExtService")
@RequestMapping("fscExtService/1.0.0/com.zenronix.pfsc.api.busi.BusiPushSaleOrderInfoOnlyPushService")
public interface BusiPushSaleOrderInfoOnlyPushService {
    // The path is only "add", so the interface prefix alone keeps it apart from other services'
    // add endpoints.
    @PostMapping("add")
    PfscExtRspBaseBO add(@RequestBody BusiPushSaleOrderInfoReqBO reqBo);

    // The Long is the whole body, sent as a bare JSON number, for example 1001 rather than
    // {"inspectionId":1001}, so the provider must bind its parameter to a plain number.
    @PostMapping("getBusiPushSaleOrderInfoReqBOByInspectionId")
    BusiPushSaleOrderInfoReqBOSelectRspBO getBusiPushSaleOrderInfoReqBOByInspectionId(@RequestBody Long inspectionId);
}
