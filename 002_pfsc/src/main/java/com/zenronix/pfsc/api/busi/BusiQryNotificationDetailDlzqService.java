/*
 * Declares a Feign client on atour-fsc-service with two POST calls that take the same
 * BusiQryNotificationDetailReqBO. One returns part 1 of a notification detail and the other
 * returns part 2. A caller that wants both parts must make two separate HTTP requests, and the
 * interface does nothing to tie the two results together.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiQryNotificationDetailReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQryNtfDetailPart1RspBO;
import com.zenronix.pfsc.api.busi.bo.BusiQryNtfDetailPart2DlzqRspBO;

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
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiQryNotificationDetailDlzqService")
public interface BusiQryNotificationDetailDlzqService {

    /**
     * Returns BusiQryNtfDetailPart1RspBO, the same type as
     * BusiQryNotificationDetailService.qryNotifyDetailPart1, even though it goes to a different
     * path.
     */
    @PostMapping(value = "qryNotifyDetailPart1Dlzq")
    BusiQryNtfDetailPart1RspBO qryNotifyDetailPart1Dlzq(@RequestBody BusiQryNotificationDetailReqBO reqBO);

    /**
     * Unlike part 1, the response type here, BusiQryNtfDetailPart2DlzqRspBO, differs from the one
     * BusiQryNotificationDetailService returns for its part 2.
     */
    @PostMapping(value = "qryNotifyDetailPart2Dlzq")
    BusiQryNtfDetailPart2DlzqRspBO qryNotifyDetailPart2Dlzq(@RequestBody BusiQryNotificationDetailReqBO reqBO);
}
