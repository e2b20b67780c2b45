/*
 * Remote client for fetching sale order detail information through a single POST endpoint on the
 * service named in @FeignClient; like its sibling clients it holds no logic of its own, only the
 * mapping.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiSaleOrderDetailInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiSaleOrderDetailInfoRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 查询销售单信息
 */
@TempServiceInfo(invokeTypes = ServiceInvokeType.SpringCloud,
        group = "FSC_GROUP_DEV",
        version = "1.0.0")
@FeignClient("atour-fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/" + "com.zenronix.pfsc.api.busi.BusiQuerySaleOrderDetailInfoService")
public interface BusiQuerySaleOrderDetailInfoService {

    /**
     * Resolves to
     * FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiQuerySaleOrderDetailInfoService/querySaleOrderDetailInfo;
     * Feign serializes reqBO into the body and decodes the reply into
     * BusiSaleOrderDetailInfoRspBO.
     */
    @PostMapping("querySaleOrderDetailInfo")
    public BusiSaleOrderDetailInfoRspBO querySaleOrderDetailInfo(@RequestBody BusiSaleOrderDetailInfoReqBO reqBO);

}
