/*
 * Feign client that updates a payment application on fscExtService, posting an
 * AddApplyPayInfoFscReqBo and reading back an AddApplyPayInfoFscRspBo.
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

@TempServiceInfo(version = "1.0.0", group = "fscExtService", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fscExtService")
@RequestMapping("fscExtService/1.0.0/com.zenronix.pfsc.api.busi.BusiUpdateApplyPayInfoService")
public interface BusiUpdateApplyPayInfoService {
    // This update call uses the AddApplyPayInfoFscReqBo and AddApplyPayInfoFscRspBo types, so any
    // field change to those types also changes this call's JSON; the endpoint is the prefix plus
    // "/updateApplyPayInfo".
    @PostMapping("updateApplyPayInfo")
    AddApplyPayInfoFscRspBo updateApplyPayInfo(@RequestBody AddApplyPayInfoFscReqBo reqBO);
}
