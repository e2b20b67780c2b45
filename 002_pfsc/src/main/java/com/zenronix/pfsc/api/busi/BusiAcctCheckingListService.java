/*
 * Feign client that lists account-checking results: it posts the same request type used by the
 * checking execution client and decodes a list response from atour-fsc-service.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiAccountCheckingReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiAcctCheckingListRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@FeignClient(value = "atour-fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiAcctCheckingListService")
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
public interface BusiAcctCheckingListService {
    // The full path is the interface prefix followed by listResult, sent as a POST with a JSON
    // body.
    @PostMapping("listResult")
    BusiAcctCheckingListRspBO listResult(@RequestBody BusiAccountCheckingReqBO param);
}
