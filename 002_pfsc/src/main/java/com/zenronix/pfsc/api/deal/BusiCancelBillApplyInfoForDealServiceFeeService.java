/*
 * Feign client with a single POST update call that sends a cancel request BO to the remote service
 * and returns the common base response.
 */
package com.zenronix.pfsc.api.deal;

import com.zenronix.pfsc.api.busi.bo.BusiCancelBillApplyInfoForDealServiceFeeReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 结算付款取消单据-收取服务费专用
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.deal.BusiCancelBillApplyInfoForDealServiceFeeService")
public interface BusiCancelBillApplyInfoForDealServiceFeeService {

    // The path segment is only update; the interface-specific prefix from the class RequestMapping
    // is what makes it unique. The reply carries nothing beyond the base response type.
    @PostMapping("update")
    PfscExtRspBaseBO update(@RequestBody BusiCancelBillApplyInfoForDealServiceFeeReqBO busiCancelBillApplyInfoForDealServiceFeeReqBO);
}
