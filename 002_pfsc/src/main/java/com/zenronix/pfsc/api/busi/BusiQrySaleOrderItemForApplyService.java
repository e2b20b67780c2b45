/*
 * Feign client that posts a sale-item list query to the remote service and returns the item list
 * response object.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiQrySaleItemInfoListRspBO;
import com.zenronix.pfsc.api.busi.bo.SaleItemInfoRepBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Keep this group and version equal to the prefix of the path below.
 */
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiQrySaleOrderItemForApplyService")
public interface BusiQrySaleOrderItemForApplyService {
    // The path ends in qrySaleItemInfoList, and the body type is SaleItemInfoRepBO, not a ReqBO.
    @PostMapping("qrySaleItemInfoList")
    BusiQrySaleItemInfoListRspBO qrySaleItemInfoList(@RequestBody SaleItemInfoRepBO saleItemInfoRepBO);
}
