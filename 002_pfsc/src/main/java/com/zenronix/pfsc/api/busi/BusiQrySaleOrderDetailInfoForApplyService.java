/*
 * Feign client that posts a sale-order detail query to the remote service and returns a
 * BusiSaleOrderDetailInfoRspBO.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiSaleOrderDetailInfoForApplyReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiSaleOrderDetailInfoRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Group and version must match the prefix of the request path below.
 */
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiQrySaleOrderDetailInfoForApplyService")
public interface BusiQrySaleOrderDetailInfoForApplyService {
    // The path ends in querySaleOrderDetailInfoForApply, and the request and response type names
    // do not follow the interface name, so check them when adding callers.
    @PostMapping("querySaleOrderDetailInfoForApply")
    BusiSaleOrderDetailInfoRspBO querySaleOrderDetailInfoForApply(@RequestBody BusiSaleOrderDetailInfoForApplyReqBO busiReqBO);
}
