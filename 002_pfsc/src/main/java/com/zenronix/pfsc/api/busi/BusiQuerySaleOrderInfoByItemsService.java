/*
 * Remote client that looks up sale orders by order number; it accepts the same request type as
 * BusiQuerySaleItemInfoService but answers with a non-paged BusiQuerySaleOrderInfoByItemsRspBO.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiQuerySaleOrderInfoByItemsReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQuerySaleOrderInfoByItemsRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 根据订单号查询销售单
 */
@TempServiceInfo(invokeTypes = ServiceInvokeType.SpringCloud,
        group = "FSC_GROUP_DEV",
        version = "1.0.0")
@FeignClient("atour-fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/" + "com.zenronix.pfsc.api.busi.BusiQuerySaleOrderInfoByItemsService")
public interface BusiQuerySaleOrderInfoByItemsService {

    /**
     * The endpoint path ends in querySaleOrderInfoByItemsList under this interface's prefix, and
     * reqBO is the sole POST body.
     */
    @PostMapping("querySaleOrderInfoByItemsList")
    public BusiQuerySaleOrderInfoByItemsRspBO querySaleOrderInfoByItemsList(@RequestBody BusiQuerySaleOrderInfoByItemsReqBO reqBO);

}
