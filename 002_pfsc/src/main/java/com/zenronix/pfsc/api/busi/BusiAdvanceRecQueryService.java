/*
 * Feign client for a query sent as a POST: the BusiAdvanceRecQueryReqBO goes in the body and the
 * BusiAdvanceRecQueryRspBO is decoded from the reply.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiAdvanceRecQueryReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiAdvanceRecQueryRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 垫资导入明细查询接口
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/" + "com.zenronix.pfsc.api.busi.BusiAdvanceRecQueryService")
public interface BusiAdvanceRecQueryService {
    // A POST carries the whole request object as the body through RequestBody. The segment is
    // queryBusiAdvanceRec under the class prefix.
    @PostMapping(value = "queryBusiAdvanceRec")
    public BusiAdvanceRecQueryRspBO queryBusiAdvanceRec(@RequestBody BusiAdvanceRecQueryReqBO reqBO);
}
