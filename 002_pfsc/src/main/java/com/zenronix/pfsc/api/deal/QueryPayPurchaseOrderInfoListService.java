package com.zenronix.pfsc.api.deal;

import com.zenronix.pfsc.api.busi.bo.QueryPayPurchaseOrderInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.QueryPayPurchaseOrderInfoRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 分页查询服务费订单列表及其明细
 */
@TempServiceInfo(version = "1.0.0", group = "fscExtService", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fscExtService")
@RequestMapping("fscExtService/1.0.0/com.zenronix.pfsc.api.deal.QueryPayPurchaseOrderInfoListService")
public interface QueryPayPurchaseOrderInfoListService {
    /**
     * 分页查询服务费订单列表及其明细
     *
     * @param reqBO 查询条件
     * @return 订单分页结果
     */
    @PostMapping("queryPayPurchaseOrderInfoList")
    QueryPayPurchaseOrderInfoRspBO queryPayPurchaseOrderInfoList(@RequestBody QueryPayPurchaseOrderInfoReqBO reqBO);
}
