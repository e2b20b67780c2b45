/*
 * Declares a Feign client for the lookup described below. The
 * BusiQryBackMoneyByNotificationNoReqBO is posted to atour-fsc-service, and the reply is decoded
 * into BusiQryBackMoneyByNotificationNoRspBO.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiQryBackMoneyByNotificationNoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQryBackMoneyByNotificationNoRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 应收款：通过结算单编号查询回款信息
 */
@TempServiceInfo(
        version = "1.0.0",
        group = "FSC_GROUP_DEV",
        invokeTypes = ServiceInvokeType.SpringCloud
)
@FeignClient(value = "atour-fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiQryBackMoneyByNotificationNoService")
public interface BusiQryBackMoneyByNotificationNoService {

    /**
     * Changing either this segment or the interface-level prefix changes the URL Feign builds,
     * which is currently
     * FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiQryBackMoneyByNotificationNoService/qryBackMoneyByNotificationNo.
     */
    @PostMapping(value = "qryBackMoneyByNotificationNo")
    BusiQryBackMoneyByNotificationNoRspBO qryBackMoneyByNotificationNo(@RequestBody BusiQryBackMoneyByNotificationNoReqBO reqBO);
}
