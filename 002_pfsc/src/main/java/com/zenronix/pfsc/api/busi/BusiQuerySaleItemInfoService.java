/*
 * Remote client for sale order line items. query posts a BusiQuerySaleOrderInfoByItemsReqBO, the
 * same request type used by BusiQuerySaleOrderInfoByItemsService, and receives a paged
 * PfscExtRspPageBaseBO of item rows.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiQuerySaleOrderInfoByItemsReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQuerySaleOrderInfoItemRspBO;
import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 查询销售单明细
 */
@TempServiceInfo(invokeTypes = ServiceInvokeType.SpringCloud,
        group = "FSC_GROUP_DEV",
        version = "1.0.0")
@FeignClient("atour-fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/" + "com.zenronix.pfsc.api.busi.BusiQuerySaleItemInfoService")
public interface BusiQuerySaleItemInfoService {

    /**
     * The bare segment query is told apart from other query endpoints only because the class
     * prefix includes the interface name, e.g.
     * FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiQuerySaleItemInfoService/query.
     */
    @PostMapping("query")
    public PfscExtRspPageBaseBO<BusiQuerySaleOrderInfoItemRspBO> query(@RequestBody BusiQuerySaleOrderInfoByItemsReqBO reqBO);

}
