/*
 * Feign client interface for fscExtService that asks the remote service for a pay-order count and
 * decodes the reply into QueryPayOrderInfoCountRspBO.
 */
package com.zenronix.pfsc.api.deal;

import com.zenronix.pfsc.api.deal.bo.QueryPayOrderInfoCountReqBO;
import com.zenronix.pfsc.api.deal.bo.QueryPayOrderInfoCountRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 缴费单数量查询服务
 */
@TempServiceInfo(version = "1.0.0", group = "fscExtService", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fscExtService")
@RequestMapping("fscExtService/1.0.0/com.zenronix.pfsc.api.deal.QueryPayOrderInfoCountService")
public interface QueryPayOrderInfoCountService {
    /**
     * The call posts a body holding a supplier id to the prefix plus queryPayOrderInfoCount, and
     * the count comes back as a nullable Integer.
     */
    @PostMapping("queryPayOrderInfoCount")
    QueryPayOrderInfoCountRspBO queryPayOrderInfoCount(@RequestBody QueryPayOrderInfoCountReqBO queryPayOrderInfoReqBO);
}
