/*
 * Remote client for registering and cancelling reconciliation interceptions, with a second,
 * JD-suffixed pair of endpoints. Register calls take BusiReconcilitionRepBO and return
 * BusiReconcilitionRspBO; cancel calls take QueryPayPurchaseOrderInfoReqBO and return
 * ReconcilitionHisListRspBO.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiReconcilitionRepBO;
import com.zenronix.pfsc.core.api.bo.busi.BusiReconcilitionRspBO;
import com.zenronix.pfsc.api.busi.bo.QueryPayPurchaseOrderInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.ReconcilitionHisListRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * All four methods share the prefix
 * FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiReconcilitionService, so cancelling, for
 * example, posts to that prefix plus /cancelReconclition. The segments are literal strings that
 * must match the server's mappings spelling for spelling, and renaming a Java method leaves its
 * path unchanged.
 */
@TempServiceInfo(invokeTypes = ServiceInvokeType.SpringCloud,
        group = "FSC_GROUP_DEV",
        version = "1.0.0")
@FeignClient("atour-fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/" + "com.zenronix.pfsc.api.busi.BusiReconcilitionService")
public interface BusiReconcilitionService {

    /**
     * 登记拦截服务
     */
    @PostMapping("registerReconcilition")
    BusiReconcilitionRspBO registerReconcilition(@RequestBody BusiReconcilitionRepBO reqBO);

    /**
     * 取消拦截服务
     */
    @PostMapping("cancelReconclition")
    ReconcilitionHisListRspBO cancelReconclition(@RequestBody QueryPayPurchaseOrderInfoReqBO reqBO);

    /**
     * 京东对接服务
     * 登记拦截服务
     */
    @PostMapping("registerReconcilitionJD")
    BusiReconcilitionRspBO registerReconcilitionJD(@RequestBody BusiReconcilitionRepBO reqBO);

    /**
     * 京东对接服务
     * 取消拦截服务
     */
    @PostMapping("cancelReconclitionJD")
    ReconcilitionHisListRspBO cancelReconclitionJD(@RequestBody QueryPayPurchaseOrderInfoReqBO reqBO);
}
