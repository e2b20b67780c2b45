/*
 * Feign client that posts a payable-detail list query to the remote service and returns its
 * response object.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiQryPayableDetailListReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQryPayableDetailListRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Group and version here repeat the request path prefix, so changing one means changing the other.
 */
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiQryPayableDetailListService")
public interface BusiQryPayableDetailListService {
    // Posted to the class path plus qryPayableDetailList, with the body taken from busiReqBO.
    @PostMapping("qryPayableDetailList")
    BusiQryPayableDetailListRspBO qryPayableDetailList(@RequestBody BusiQryPayableDetailListReqBO busiReqBO);
}
