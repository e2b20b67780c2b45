/*
 * Remote client for special settlement entrustment orders. One endpoint returns a RspPage list and
 * the other a single SettlementModeExceptFscQryRspBo, and both take the same
 * SettlementModeExceptFscQryListReqBo.
 */
package com.zenronix.pfsc.api.busi;

import com.ohaotian.plugin.base.bo.RspPage;
import com.zenronix.pfsc.api.busi.bo.SettlementModeExceptFscQryListReqBo;
import com.zenronix.pfsc.api.busi.bo.SettlementModeExceptFscQryListRspBo;
import com.zenronix.pfsc.api.busi.bo.SettlementModeExceptFscQryRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 特殊结算委托单列表查询
 */
@TempServiceInfo(invokeTypes = ServiceInvokeType.SpringCloud,
        group = "FSC_GROUP_DEV",
        version = "1.0.0")
@FeignClient("atour-fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/" + "com.zenronix.pfsc.api.busi.BusiSettlementModeExceptQryListService")
public interface BusiSettlementModeExceptQryListService {
    /**
     * Posts to
     * FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiSettlementModeExceptQryListService/settlementModeExceptQryList
     * and decodes the reply as a page of list rows.
     */
    @PostMapping("settlementModeExceptQryList")
    RspPage<SettlementModeExceptFscQryListRspBo> settlementModeExceptQryList(@RequestBody SettlementModeExceptFscQryListReqBo reqBo);

    /**
     * Reuses the list request type but expects a single SettlementModeExceptFscQryRspBo rather
     * than a page; the path segment is qrySettlementModeReceptOrSettlement.
     */
    @PostMapping("qrySettlementModeReceptOrSettlement")
    SettlementModeExceptFscQryRspBo qrySettlementModeReceptOrSettlement(@RequestBody SettlementModeExceptFscQryListReqBo reqBo);
}
