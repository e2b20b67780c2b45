/*
 * Declares a Feign client that lists sub-accounts on atour-fsc-service. It posts the same request
 * BO that the single sub-account calls use, but decodes the reply into a list response type rather
 * than a single record.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiSubAccountInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiSubAccountListRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(
        version = "1.0.0",
        group = "FSC_GROUP_DEV",
        invokeTypes = ServiceInvokeType.SpringCloud
)
@FeignClient(value = "atour-fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiProSubAccountListService")
public interface BusiProSubAccountListService {

    /**
     * Posts to
     * FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiProSubAccountListService/listSubAccount.
     */
    @PostMapping(value = "listSubAccount")
    BusiSubAccountListRspBO listSubAccount(@RequestBody BusiSubAccountInfoReqBO reqBO);
}
