/*
 * Feign client that fetches payment-application detail from fscExtService: a
 * QueryApplyPayInfoReqBO goes out as a POST body and a QueryApplyPayInfoRspBO comes back.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.QueryApplyPayInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.QueryApplyPayInfoRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 支付查询服务
 *
 */
@TempServiceInfo(version = "1.0.0", group = "fscExtService", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fscExtService")
@RequestMapping("fscExtService/1.0.0/com.zenronix.pfsc.api.busi.BusiQueryApplyPayInfoDetailService")
public interface BusiQueryApplyPayInfoDetailService {
    // No checked exception is declared, so transport or provider failures reach the caller as
    // unchecked exceptions thrown by the Feign proxy; the path is the prefix plus
    // "/queryApplyPayInfoDetail".
    @PostMapping("queryApplyPayInfoDetail")
    public QueryApplyPayInfoRspBO queryApplyPayInfoDetail (@RequestBody QueryApplyPayInfoReqBO reqBO);
}
