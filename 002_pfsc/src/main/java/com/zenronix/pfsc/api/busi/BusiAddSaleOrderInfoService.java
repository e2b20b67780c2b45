/*
 * Feign client whose only method posts an AddSaleOrderInfoFscReqBo to the remote service and
 * returns the decoded AddSaleOrderInfoFscRspBo.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.AddSaleOrderInfoFscReqBo;
import com.zenronix.pfsc.api.busi.bo.AddSaleOrderInfoFscRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Renaming or moving the interface changes its URL, because the full class name is part of the
 * path prefix.
 */
@FeignClient(value = "atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/" + "com.zenronix.pfsc.api.busi.BusiAddSaleOrderInfoService")
@TempServiceInfo(invokeTypes = ServiceInvokeType.SpringCloud, version = "1.0.0", group = "FSC_GROUP_DEV")
public interface BusiAddSaleOrderInfoService {
    /**
     * Mapped to addSaleOrderInfo under that prefix.
     */
    @PostMapping(value = "addSaleOrderInfo")
    AddSaleOrderInfoFscRspBo addSaleOrderInfo(@RequestBody AddSaleOrderInfoFscReqBo reqBO);
}
