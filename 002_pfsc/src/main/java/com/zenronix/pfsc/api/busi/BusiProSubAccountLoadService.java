/*
 * Declares a Feign client that loads a sub-account from atour-fsc-service. It posts
 * BusiSubAccountInfoReqBO as the body and decodes the reply into BusiSubAccountInfoRspBO, the same
 * pair of types the add client uses.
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

/**
 * Carries the same group, version and SpringCloud invoke type as the other annotated clients here,
 * and the group and version reappear as the path prefix.
 */
@TempServiceInfo(
        version = "1.0.0",
        group = "FSC_GROUP_DEV",
        invokeTypes = ServiceInvokeType.SpringCloud
)
@FeignClient(value = "atour-fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiProSubAccountLoadService")
public interface BusiProSubAccountLoadService {

    /**
     * The final URL ends in BusiProSubAccountLoadService/loadSubAccount.
     */
    @PostMapping(value = "loadSubAccount")
    BusiSubAccountInfoRspBO loadSubAccount(@RequestBody BusiSubAccountInfoReqBO reqBO);
}
