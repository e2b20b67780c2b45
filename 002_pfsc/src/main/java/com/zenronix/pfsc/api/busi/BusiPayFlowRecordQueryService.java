/*
 * Feign client for querying payment flow records: one POST to fscExtService carries a
 * BusiPayFlowRecordQueryReqBO and returns a BusiPayFlowRecordQueryRspBO.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiPayFlowRecordQueryReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiPayFlowRecordQueryRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 支付流水查询接口
 */
@TempServiceInfo(version = "1.0.0", group = "fscExtService", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fscExtService")
@RequestMapping("fscExtService/1.0.0/com.zenronix.pfsc.api.busi.BusiPayFlowRecordQueryService")
public interface BusiPayFlowRecordQueryService {
    // The explicit public modifier changes nothing, since interface methods are public anyway; the
    // endpoint is the prefix plus "/getPayFlowRecordQuery", and the response body is decoded into
    // the response object.
    @PostMapping("getPayFlowRecordQuery")
    public BusiPayFlowRecordQueryRspBO getPayFlowRecordQuery(@RequestBody BusiPayFlowRecordQueryReqBO reqBO);
}
