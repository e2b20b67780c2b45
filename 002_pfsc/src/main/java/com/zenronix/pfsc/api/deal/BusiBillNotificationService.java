/*
 * Feign client with two POST calls on bill notification records: one reads using a
 * BusiProcessInvoiceInOutVO and one writes a BillNotificationInfoVO back. Both calls return
 * BillNotificationInfoVO.
 */
package com.zenronix.pfsc.api.deal;

import com.zenronix.pfsc.api.busi.vo.BillNotificationInfoVO;
import com.zenronix.pfsc.api.busi.vo.BusiProcessInvoiceInOutVO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The request path below repeats the group and version from TempServiceInfo as literal text, so
 * neither value updates the other.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.deal.BusiBillNotificationService")
public interface BusiBillNotificationService {

    @PostMapping("selectByPrimaryAndCompany")
    BillNotificationInfoVO selectByPrimaryAndCompany(@RequestBody BusiProcessInvoiceInOutVO outVO);

    // Sends the whole VO as the body and receives the same VO type in reply.
    @PostMapping("updateByPrimaryKeySelective")
    BillNotificationInfoVO updateByPrimaryKeySelective(@RequestBody BillNotificationInfoVO notificationInfoVO);
}
