/*
 * Feign client that posts a notification-list query, using its own request type, to the remote
 * service and receives one page of notification records.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiQryNotificationListSelfUseReqBO;
import com.zenronix.pfsc.api.busi.vo.BillNotificationInfoVO;
import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Group and version here must stay in step with the prefix of the request path.
 */
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiQryNotificationListSelfUseService")
public interface BusiQryNotificationListSelfUseService {
    // Unlike the other list clients, the endpoint is query and the body is a
    // BusiQryNotificationListSelfUseReqBO.
    @PostMapping("query")
    PfscExtRspPageBaseBO<BillNotificationInfoVO> query(@RequestBody BusiQryNotificationListSelfUseReqBO reqBO);

}
