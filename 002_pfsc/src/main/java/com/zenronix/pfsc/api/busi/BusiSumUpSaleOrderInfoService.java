/*
 * Declares an OpenFeign client for the general settlement order summary query. Its input type is
 * the bill-apply request object rather than a dedicated query type, so fields added to that type
 * also travel in this call's body.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiAddBillApplyInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiSumUpSaleOrderInfoRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @Description 结算订单汇总查询，对账
 **/
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "atour-fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiSumUpSaleOrderInfoService")
public interface BusiSumUpSaleOrderInfoService {
    // The proxy posts to the class prefix followed by query.
    @PostMapping("query")
    BusiSumUpSaleOrderInfoRspBO query (@RequestBody BusiAddBillApplyInfoReqBO busiAddBillApplyInfoReqBO);
}
