/*
 * Declares a Spring Cloud OpenFeign client for adjusting a sub-account balance. Spring generates a
 * proxy for this interface that sends the request object as the JSON body of an HTTP POST to the
 * service named in the annotation. It reads the reply back into the response object.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiSubAccountAdjustReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiSubAccountAdjustRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @Description 下级账余额调账出账方法
 **/
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "atour-fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiSubAccountAdjustService")
public interface BusiSubAccountAdjustService {
    // The full path is the class-level prefix plus adjustSubAccount, and the server must expose
    // exactly that path for the call to resolve.
    @PostMapping("adjustSubAccount")
    BusiSubAccountAdjustRspBO adjustSubAccount (@RequestBody BusiSubAccountAdjustReqBO busiSubAccountAdjustReqBO);
}
