/*
 * Defines a Feign client whose one call POSTs the request object as the body to the
 * atour-fsc-service service; unlike its request type, the response type comes from the
 * core.api.bo.busi package rather than api.busi.bo.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiCancelNotificationReqBO;
import com.zenronix.pfsc.core.api.bo.busi.BusiCancelNotificationRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The prefix spells the interface name out as a literal string, so renaming or moving this
 * interface does not change the route unless the string is edited too.
 */
@TempServiceInfo(group = "FSC_GROUP_DEV",version = "1.0.0",invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "atour-fsc-service")
@RequestMapping({"FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiCancelNotificationService"})
public interface BusiCancelNotificationService {

    /**
     * @description: 取消通知单
     */
    @PostMapping(value = "cancelNotification")
    BusiCancelNotificationRspBO cancelNotification(@RequestBody BusiCancelNotificationReqBO reqBO);
}
