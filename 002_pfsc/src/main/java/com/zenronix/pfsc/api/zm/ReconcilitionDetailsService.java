/*
 * Feign client for the reconciliation detail query: it posts a ReconcilitionDetailsReqBO and
 * returns a ReconcilitionDetailsRspBO, a dedicated response type rather than the paged base
 * wrapper.
 */
package com.zenronix.pfsc.api.zm;

import com.zenronix.pfsc.api.zm.bo.ReconcilitionDetailsReqBO;
import com.zenronix.pfsc.api.zm.bo.ReconcilitionDetailsRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Group, version and interface name in this path must match the provider's mapping exactly,
 * including the spelling Reconcilition.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.zm.ReconcilitionDetailsService")
public interface ReconcilitionDetailsService {

    /**
     * 对账明细查询
     */
    @PostMapping("queryReconcilitionDetails")
    ReconcilitionDetailsRspBO queryReconcilitionDetails(@RequestBody ReconcilitionDetailsReqBO reconcilitionDetailsReqBO);
}
