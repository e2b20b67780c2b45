/*
 * Feign client with one remote query: it posts a BusiOrderInfoCancelHisReqBO to fscExtService and
 * maps the reply body onto a BusiOrderInfoCancelHisRspBO.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiOrderInfoCancelHisReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiOrderInfoCancelHisRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "1.0.0", group = "fscExtService", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fscExtService")
@RequestMapping("fscExtService/1.0.0/com.zenronix.pfsc.api.busi.BusiOrderInfoCancelHisService")
public interface BusiOrderInfoCancelHisService{
    // The call is a POST even though it only queries, because the criteria object travels as the
    // request body rather than as query parameters; the provider must accept POST on the prefix
    // plus "/querySaleOrderInfoFromHis".
    @PostMapping("querySaleOrderInfoFromHis")
    BusiOrderInfoCancelHisRspBO querySaleOrderInfoFromHis(@RequestBody BusiOrderInfoCancelHisReqBO reqBO);
}
