/*
 * Declares a Feign client that fetches one apply-pay record by ID. The proxy posts the request
 * body to the service registered under the given name and returns the dedicated response.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.QueryApplyPayInfoByIdReqBO;
import com.zenronix.pfsc.api.busi.bo.QueryApplyPayInfoByIdRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.QueryApplyPayInfoByIdService")
public interface QueryApplyPayInfoByIdService {
    /**
     * The full path is
     * FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.QueryApplyPayInfoByIdService/queryById, and
     * renaming either part breaks the match with the server.
     */
    @PostMapping("queryById")
    QueryApplyPayInfoByIdRspBO queryById(@RequestBody QueryApplyPayInfoByIdReqBO reqBO);
}
