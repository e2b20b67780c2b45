/*
 * Declares a Feign client that posts a BusiQryEntryInfoDetailReqBO to atour-fsc-service at
 * qryEntryInfoDetail and decodes the reply into BusiQryEntryInfoDetailRspBO.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiQryEntryInfoDetailReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQryEntryInfoDetailRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 应付款：记账信息详情查询服务
 */
@TempServiceInfo(
        version = "1.0.0",
        group = "FSC_GROUP_DEV",
        invokeTypes = ServiceInvokeType.SpringCloud
)
@FeignClient(value = "atour-fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiQryEntryInfoDetailService")
public interface BusiQryEntryInfoDetailService {

    /**
     * Under Feign's default error handling, a non-success HTTP status surfaces as an exception
     * rather than as a response object with an error inside.
     */
    @PostMapping(value = "qryEntryInfoDetail")
    BusiQryEntryInfoDetailRspBO qryEntryInfoDetail(@RequestBody BusiQryEntryInfoDetailReqBO reqBO);
}
