/*
 * Feign client that sends a notification-list query to the remote service by HTTP POST and gets
 * back one page of notification records.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiQryNotificationListReqBO;
import com.zenronix.pfsc.api.busi.vo.BillNotificationInfoVO;
import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Group and version here repeat the request path prefix below, so change both together.
 */
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiQryNotificationListDlzqService")
public interface BusiQryNotificationListDlzqService {
    // The path is the class mapping plus qryNotifyList, and reqBO travels as the request body.
    @PostMapping("qryNotifyList")
    PfscExtRspPageBaseBO<BillNotificationInfoVO> qryNotifyList(@RequestBody BusiQryNotificationListReqBO reqBO);

}
