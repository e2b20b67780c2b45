/*
 * Feign client with one POST call that sends an AddSettlementModeExceptFscReqBo as the body and
 * returns the AddSettlementModeExceptFscRspBo decoded from the reply.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.AddSettlementModeExceptFscReqBo;
import com.zenronix.pfsc.api.busi.bo.AddSettlementModeExceptFscRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * TempServiceInfo repeats the FSC_GROUP_DEV group and 1.0.0 version found in the path prefix, so
 * changing one without the other lets them disagree.
 */
@FeignClient(value = "atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/" + "com.zenronix.pfsc.api.busi.BusiAddSettlementModeExceptService")
@TempServiceInfo(invokeTypes = ServiceInvokeType.SpringCloud, version = "1.0.0", group = "FSC_GROUP_DEV")
public interface BusiAddSettlementModeExceptService {

    @PostMapping(value = "addSettlementModeExcept")
    public AddSettlementModeExceptFscRspBo addSettlementModeExcept(@RequestBody AddSettlementModeExceptFscReqBo reqBO);
}
