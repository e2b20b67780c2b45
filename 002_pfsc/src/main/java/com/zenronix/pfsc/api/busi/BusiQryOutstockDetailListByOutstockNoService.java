/*
 * Feign client that posts an outstock-detail query, keyed by outstock number, to the remote
 * service and returns its response object.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiQryOutstockDetailListByOutstockNoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQryOutstockDetailListByOutstockNoRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Group and version repeat the prefix in the request path, so they must change together.
 */
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiQryOutstockDetailListByOutstockNoService")
public interface BusiQryOutstockDetailListByOutstockNoService {
    // Sent to the class path plus qryOutstockDetailListByOutstockNo, with busiReqBO as the body.
    @PostMapping("qryOutstockDetailListByOutstockNo")
    BusiQryOutstockDetailListByOutstockNoRspBO qryOutstockDetailListByOutstockNo(@RequestBody BusiQryOutstockDetailListByOutstockNoReqBO busiReqBO);
}
