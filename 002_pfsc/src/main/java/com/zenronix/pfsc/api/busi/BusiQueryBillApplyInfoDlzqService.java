/*
 * Feign client that posts a bill-apply info query to the remote service and returns its response
 * object.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiQueryBillApplyInfoDlzqReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryBillApplyInfoDlzqRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Group and version here repeat the request path prefix, so keep them in step.
 */
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiQueryBillApplyInfoDlzqService")
public interface BusiQueryBillApplyInfoDlzqService {
    // The path is the class mapping plus query, with busiReqBO as the body.
    @PostMapping("query")
    BusiQueryBillApplyInfoDlzqRspBO query(@RequestBody BusiQueryBillApplyInfoDlzqReqBO busiReqBO);
}
