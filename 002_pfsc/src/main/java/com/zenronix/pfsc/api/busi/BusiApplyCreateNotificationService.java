/*
 * Feign client with one POST that sends a BusiNotificationReqBO as the body and decodes the reply
 * into a BusiNotificationRspBO. The service id and a path prefix of group, version and interface
 * name fix where the call goes.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiNotificationReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiNotificationRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 请款单生单通知YG返回开票方式接口
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/" + "com.zenronix.pfsc.api.busi.BusiApplyCreateNotificationService")
public interface BusiApplyCreateNotificationService {
    // The endpoint segment is applyCreateNotification.
    @PostMapping(value = "applyCreateNotification")
    public BusiNotificationRspBO applyCreateNotification(@RequestBody BusiNotificationReqBO reqBO);
}
