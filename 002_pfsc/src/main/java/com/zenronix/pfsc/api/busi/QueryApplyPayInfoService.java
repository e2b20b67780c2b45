/*
 * Declares a Feign client with two paged apply-pay queries. Both post a QueryApplyPayInfoReqBO to
 * the service registered under the given name and get back a PfscExtRspPageBaseBO page of
 * ApplyPayInfoBO.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.ApplyPayInfoBO;
import com.zenronix.pfsc.api.busi.bo.QueryApplyPayInfoReqBO;
import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.QueryApplyPayInfoService")
public interface QueryApplyPayInfoService {
    /**
     * Both methods share the request and result types and differ only in the posted path segment,
     * so the server decides which records each one returns.
     */
    @PostMapping("queryListPage")
    PfscExtRspPageBaseBO<ApplyPayInfoBO> queryListPage(@RequestBody QueryApplyPayInfoReqBO reqBO);

    /**
     * The request is posted to the class prefix plus queryApplyListPage, with the same request
     * body as queryListPage.
     */
    @PostMapping("queryApplyListPage")
    PfscExtRspPageBaseBO<ApplyPayInfoBO> queryApplyListPage(@RequestBody QueryApplyPayInfoReqBO reqBO);
}
