package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.QueryPayPurchaseOrderInfoSelfUseReqBO;
import com.zenronix.pfsc.core.api.bo.busi.QueryPayPurchaseOrderInfoSelfUseRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 *@description 自用采购订单信息列表
 */

@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.QueryPayPurchaseOrderInfoSelfUseService")
public interface QueryPayPurchaseOrderInfoSelfUseService {
    /**
     *@Description 自用采购订单信息列表
     */
    @PostMapping("query")
    QueryPayPurchaseOrderInfoSelfUseRspBO query(@RequestBody QueryPayPurchaseOrderInfoSelfUseReqBO reqBO);
}
