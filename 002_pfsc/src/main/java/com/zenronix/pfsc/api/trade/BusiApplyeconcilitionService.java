/*
 * A Feign client with four POST methods, each sending its request body to the class-level prefix
 * plus the method's path and returning the remote response. Two of them take a
 * BusiReconcilitionRepBO and return a BusiReconcilitionRspBO. The other two take a
 * QueryPayPurchaseOrderInfoReqBO and return a ReconcilitionHisListRspBO. Each JD-suffixed method
 * mirrors a plain one but posts to its own path.
 */
package com.zenronix.pfsc.api.trade;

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
 * 申请对账：调用电商对账数据接口，并将返回的数据存入对账临时表
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.trade.BusiApplyeconcilitionService")
public interface BusiApplyeconcilitionService {
    /**
     * The full path is the interface-level mapping followed by this value, so changing either
     * value changes which remote endpoint is reached.
     */
    @PostMapping("registerReconcilition")
    BusiReconcilitionRspBO registerReconcilition(@RequestBody BusiReconcilitionRepBO reqBO);

    /**
     * 调用电商对账数据接口，并将返回的数据存入对账临时表，返回版本号
     **/
    @PostMapping("cancelReconclition")
    ReconcilitionHisListRspBO cancelReconclition(@RequestBody QueryPayPurchaseOrderInfoReqBO queryPayPurchaseOrderInfoReqBO);

    /**按订单获取京东对账明细并存入对账临时表，返回版本号**/
    @PostMapping("cancelReconclitionJD")
    ReconcilitionHisListRspBO cancelReconclitionJD(@RequestBody QueryPayPurchaseOrderInfoReqBO reqBO);

    /**
     * Uses the same request and response types as registerReconcilition and differs only in the
     * path it posts to.
     */
    @PostMapping("registerReconcilitionJD")
    BusiReconcilitionRspBO registerReconcilitionJD(@RequestBody BusiReconcilitionRepBO reqBO);
}
