/*
 * Feign client for atour-fsc-service with a single notify call: each call is an HTTP POST whose
 * JSON body is the request object, and the reply is decoded into BusiNotificationDlzqRspBO.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiNotificationDlzqReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiNotificationDlzqRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The prefix ends in this interface's own name, so its makeNotify path stays apart from the
 * same-named path on BusiNotificationService.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiNotificationDlzqService")
public interface BusiNotificationDlzqService {

    /**
     * 接口说明：供资金管理调用，用于通知下游业务系统
     */
    @PostMapping("makeNotify")
    BusiNotificationDlzqRspBO makeNotify(@RequestBody BusiNotificationDlzqReqBO req) ;
}
