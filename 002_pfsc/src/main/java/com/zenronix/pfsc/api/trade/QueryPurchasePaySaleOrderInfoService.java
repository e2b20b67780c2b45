/*
 * A Feign client over sale orders paid by the purchaser. query returns a
 * BusiQuerySaleOrderInfoRspBO, and updateSaleOrderInfo returns only the shared base response. Both
 * methods take the same BusiQuerySaleOrderInfoReqBO, so one request type serves both reading and
 * writing.
 */
package com.zenronix.pfsc.api.trade;

import com.zenronix.pfsc.core.api.bo.busi.BusiQuerySaleOrderInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQuerySaleOrderInfoRspBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 采购方付款的销售订单查询与更新
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.trade.QueryPurchasePaySaleOrderInfoService")
public interface QueryPurchasePaySaleOrderInfoService {
    @PostMapping("query")
    BusiQuerySaleOrderInfoRspBO query(@RequestBody BusiQuerySaleOrderInfoReqBO reqBO);

    /**
     * Reuses the query request type as the update payload and returns no order data, only the base
     * response.
     */
    @PostMapping("updateSaleOrderInfo")
    PfscExtRspBaseBO updateSaleOrderInfo(@RequestBody BusiQuerySaleOrderInfoReqBO reqBO);
}
