/*
 * Remote client for the settlement entrustment order list, exposing one POST endpoint that returns
 * a RspPage of SettlementModeFscQryListRspBo rows.
 */
package com.zenronix.pfsc.api.busi;

import com.ohaotian.plugin.base.bo.RspPage;
import com.zenronix.pfsc.api.busi.bo.SettlementModeFscQryListReqBo;
import com.zenronix.pfsc.api.busi.bo.SettlementModeFscQryListRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 结算委托单列表查询
 */
@TempServiceInfo(invokeTypes = ServiceInvokeType.SpringCloud,
        group = "FSC_GROUP_DEV",
        version = "1.0.0")
@FeignClient("atour-fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/" + "com.zenronix.pfsc.api.busi.BusiSettlementModeQryListService")
public interface BusiSettlementModeQryListService {
    /**
     * Resolves to
     * FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiSettlementModeQryListService/settlementModeQryList;
     * reqBo is the only input and is sent as the body.
     */
    @PostMapping("settlementModeQryList")
    RspPage<SettlementModeFscQryListRspBo> settlementModeQryList(@RequestBody SettlementModeFscQryListReqBo reqBo);
}
