/*
 * Feign client that adds payment application info: the request is posted as JSON to
 * atour-fsc-service and the reply is decoded into the payment application response.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.AddApplyPayInfoFscReqBo;
import com.zenronix.pfsc.api.busi.bo.AddApplyPayInfoFscRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@FeignClient(value = "atour-fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiAddApplyPayInfoService")
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
public interface BusiAddApplyPayInfoService {
    // The POST path is the interface prefix followed by addApplyPayInfo, so renaming this mapping
    // changes the remote endpoint.
    @PostMapping("addApplyPayInfo")
    AddApplyPayInfoFscRspBo addApplyPayInfo(@RequestBody AddApplyPayInfoFscReqBo param);
}
