/*
 * Declares a Feign client on atour-fsc-service whose single POST call sends a
 * BusiQryEntryInfoListReqBO and decodes the reply into BusiQryEntryInfoListRspBO.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiQryEntryInfoListReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQryEntryInfoListRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 应付款：记账信息列表查询服务
 */
@TempServiceInfo(
        version = "1.0.0",
        group = "FSC_GROUP_DEV",
        invokeTypes = ServiceInvokeType.SpringCloud
)
@FeignClient(value = "atour-fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiQryEntryInfoListService")
public interface BusiQryEntryInfoListService {

    /**
     * The URL segment comes from this annotation, not from the method name, so the exact spelling
     * here decides the URL; at present both read qryEntryINfoList.
     */
    @PostMapping(value = "qryEntryINfoList")
    BusiQryEntryInfoListRspBO qryEntryINfoList(@RequestBody BusiQryEntryInfoListReqBO reqBO);
}
