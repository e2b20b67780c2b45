/*
 * Feign client that sends a stock-detail list query to the remote service by HTTP POST and returns
 * its response object.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiQryStocksDetailListReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQryStocksDetailListRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The request path prefix repeats this group and version, so update both together.
 */
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiQryStocksDetailListService")
public interface BusiQryStocksDetailListService {
    // Resolves to the class path plus qryStocksDetailList, with busiReqBO as the body.
    @PostMapping("qryStocksDetailList")
    BusiQryStocksDetailListRspBO qryStocksDetailList(@RequestBody BusiQryStocksDetailListReqBO busiReqBO);
}
