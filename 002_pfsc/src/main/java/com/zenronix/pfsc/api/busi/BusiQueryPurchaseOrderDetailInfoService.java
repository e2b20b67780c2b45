/*
 * Remote client for purchase order detail lookup; the Feign proxy maps
 * queryPurchaseOrderDetailInfo to a POST whose body is the request BO. The group and version in
 * @TempServiceInfo repeat the FSC_GROUP_DEV/1.0.0 path prefix, so both must change together.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiPurchaseOrderDetailInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiPurchaseOrderDetailInfoRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 查询采购单详情
 */
@TempServiceInfo(invokeTypes = ServiceInvokeType.SpringCloud,
        group = "FSC_GROUP_DEV",
        version = "1.0.0")
@FeignClient("atour-fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/" + "com.zenronix.pfsc.api.busi.BusiQueryPurchaseOrderDetailInfoService")
public interface BusiQueryPurchaseOrderDetailInfoService {

    /**
     * The final URL segment is queryPurchaseOrderDetailInfo, appended after the interface's fully
     * qualified name in the class-level mapping.
     */
    @PostMapping("queryPurchaseOrderDetailInfo")
    public BusiPurchaseOrderDetailInfoRspBO queryPurchaseOrderDetailInfo(@RequestBody BusiPurchaseOrderDetailInfoReqBO reqBO);

}
