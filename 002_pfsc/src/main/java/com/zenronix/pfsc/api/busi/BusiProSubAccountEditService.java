/*
 * Declares a Feign client for updating a sub-account on atour-fsc-service. The call is sent as a
 * POST carrying the request BO as its body, and the reply is decoded into the same response type
 * that the add and load clients return.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiSubAccountInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiSubAccountInfoRspBO;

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
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiProSubAccountEditService")
public interface BusiProSubAccountEditService {

    /**
     * The full path is the interface prefix plus updateSubAccount, so renaming either part changes
     * the URL that Feign requests.
     */
    @PostMapping(value = "updateSubAccount")
    BusiSubAccountInfoRspBO updateSubAccount(@RequestBody BusiSubAccountInfoReqBO reqBO);
}
