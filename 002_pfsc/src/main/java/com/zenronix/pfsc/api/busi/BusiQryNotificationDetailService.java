/*
 * Declares a Feign client on atour-fsc-service that offers three POST calls on the same
 * BusiQryNotificationDetailReqBO. Two of them fetch the detail in separate parts, and the third
 * returns it in a single response. Each call is an independent HTTP request, so nothing in the
 * interface ties the part 1 and part 2 results together.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiQryNotificationDetailReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQryNtfDetailPart1RspBO;
import com.zenronix.pfsc.api.busi.bo.BusiQryNtfDetailPart2RspBO;
import com.zenronix.pfsc.api.busi.bo.BusiQryNtfDetailRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 应收款：结算单详情查询服务
 */
@TempServiceInfo(
        version = "1.0.0",
        group = "FSC_GROUP_DEV",
        invokeTypes = ServiceInvokeType.SpringCloud
)
@FeignClient(value = "atour-fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiQryNotificationDetailService")
public interface BusiQryNotificationDetailService {

    /**
     * Posts to
     * FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiQryNotificationDetailService/qryNotifyDetailPart1.
     */
    @PostMapping(value = "qryNotifyDetailPart1")
    BusiQryNtfDetailPart1RspBO qryNotifyDetailPart1(@RequestBody BusiQryNotificationDetailReqBO reqBO);

    /**
     * Takes the same request type as part 1, so one BO, once built, can be sent to both calls and
     * to the combined call below.
     */
    @PostMapping(value = "qryNotifyDetailPart2")
    BusiQryNtfDetailPart2RspBO qryNotifyDetailPart2(@RequestBody BusiQryNotificationDetailReqBO reqBO);

    /**
     * 获取结算单详情，包括详情主体信息和明细信息
     */
    @PostMapping(value = "qryNotifyDetailWithItemListPart")
    BusiQryNtfDetailRspBO qryNotifyDetailWithItemListPart(@RequestBody BusiQryNotificationDetailReqBO reqBO);
}
