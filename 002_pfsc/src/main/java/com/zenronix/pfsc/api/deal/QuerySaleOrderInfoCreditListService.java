/*
 * Feign client with one POST call that lists sale orders in a paged response, taking its request
 * type from the core api package rather than this module's busi package.
 */
package com.zenronix.pfsc.api.deal;

import com.zenronix.pfsc.api.busi.bo.BusiQuerySaleOrderInfoOrderRspBO;
import com.zenronix.pfsc.core.api.bo.busi.BusiQuerySaleOrderInfoReqBO;
import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.deal.QuerySaleOrderInfoCreditListService")
public interface QuerySaleOrderInfoCreditListService {

    // The request type and the element type live in different packages, so a change to a BO in
    // either package can break this contract.
    @PostMapping("querySaleOrderInfoCreditList")
    PfscExtRspPageBaseBO<BusiQuerySaleOrderInfoOrderRspBO> querySaleOrderInfoCreditList(@RequestBody BusiQuerySaleOrderInfoReqBO bo);
}
