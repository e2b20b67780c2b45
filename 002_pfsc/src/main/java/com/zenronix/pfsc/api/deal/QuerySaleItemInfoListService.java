/*
 * Feign client with one POST call that returns sale item rows in a paged response, with the
 * request sent as SaleItemInfoRepBO.
 */
package com.zenronix.pfsc.api.deal;

import com.zenronix.pfsc.api.busi.bo.SaleItemInfoRepBO;
import com.zenronix.pfsc.api.busi.bo.SaleItemInfoRspBO;
import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.deal.QuerySaleItemInfoListService")
public interface QuerySaleItemInfoListService {

    // The page element type is SaleItemInfoRspBO; the paging fields come from
    // PfscExtRspPageBaseBO.
    @PostMapping("querySaleItemInfoList")
    PfscExtRspPageBaseBO<SaleItemInfoRspBO> querySaleItemInfoList(@RequestBody SaleItemInfoRepBO bo);
}
