/*
 * Feign client for atour-fsc-service whose single makeNotify call posts a BusiNotificationReqBO as
 * JSON and decodes the reply into BusiNotificationRspBO.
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
 * Uses the same makeNotify method path as BusiNotificationDlzqService; only the interface name in
 * this prefix keeps the two endpoints apart.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiNotificationService")
public interface BusiNotificationService {

    /**
     * 接口说明：供资金管理调用，用于通知下游业务系统
     */
    @PostMapping("makeNotify")
    BusiNotificationRspBO makeNotify(@RequestBody BusiNotificationReqBO req) ;
}
