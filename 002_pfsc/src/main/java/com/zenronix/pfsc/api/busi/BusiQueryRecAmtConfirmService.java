/*
 * Remote client for the confirmed amount of the receipt ledger: one POST endpoint, with the reply
 * deserialized by Feign into BusiQueryRecAmtConfirmRspBO.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiQueryRecAmtConfirmReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryRecAmtConfirmRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 查询收款台账确认金额
 */
@TempServiceInfo(invokeTypes = ServiceInvokeType.SpringCloud,
        group = "FSC_GROUP_DEV",
        version = "1.0.0")
@FeignClient("atour-fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/" + "com.zenronix.pfsc.api.busi.BusiQueryRecAmtConfirmService")
public interface BusiQueryRecAmtConfirmService {

    @PostMapping("queryRecAmtConfirm")
    public BusiQueryRecAmtConfirmRspBO queryRecAmtConfirm(@RequestBody BusiQueryRecAmtConfirmReqBO reqBO);

}
