/*
 * Feign client that posts a sale-order list query to the remote service and returns its response
 * object.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiQrySaleOrderInfoForApplyReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQrySaleOrderInfoForApplyRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Group and version repeat the request path prefix, so change them as a pair.
 */
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiQrySaleOrderInfoForApplyService")
public interface BusiQrySaleOrderInfoForApplyService {
    // Posted to the class path plus queryListPage, with busiReqBO as the body.
    @PostMapping("queryListPage")
    BusiQrySaleOrderInfoForApplyRspBO queryListPage(@RequestBody BusiQrySaleOrderInfoForApplyReqBO busiReqBO);
}
