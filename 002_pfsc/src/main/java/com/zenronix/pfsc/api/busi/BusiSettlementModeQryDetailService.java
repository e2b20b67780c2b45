/*
 * Remote client for settlement entrustment order details; its two endpoints share
 * SettlementModeFscQryDetailReqBo as input and SettlementModeFscQryDetailRspBo as output.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.SettlementModeFscQryDetailReqBo;
import com.zenronix.pfsc.api.busi.bo.SettlementModeFscQryDetailRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 结算委托单详情查询
 */
@TempServiceInfo(invokeTypes = ServiceInvokeType.SpringCloud,
        group = "FSC_GROUP_DEV",
        version = "1.0.0")
@FeignClient("atour-fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/" + "com.zenronix.pfsc.api.busi.BusiSettlementModeQryDetailService")
public interface BusiSettlementModeQryDetailService {
    /**
     * Posts to
     * FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiSettlementModeQryDetailService/settlementModeQryDetail
     * with reqBo as the body.
     */
    @PostMapping("settlementModeQryDetail")
    SettlementModeFscQryDetailRspBo settlementModeQryDetail(@RequestBody SettlementModeFscQryDetailReqBo reqBo);

    /**
     * Same request and reply types as settlementModeQryDetail, so on the client side the two calls
     * are told apart only by the URL segment settlementModeQryDetailValidate.
     */
    @PostMapping("settlementModeQryDetailValidate")
    SettlementModeFscQryDetailRspBo settlementModeQryDetailValidate(@RequestBody SettlementModeFscQryDetailReqBo reqBo);
}
