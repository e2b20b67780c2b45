/*
 * Remote client for the account period conversion query, exposed as one POST endpoint whose
 * request and reply are the Dlzq BOs.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiQuerySaleOrderInfoDlzqReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQuerySaleOrderInfoDlzqRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 查询账期转换信息
 */
@TempServiceInfo(invokeTypes = ServiceInvokeType.SpringCloud,
        group = "FSC_GROUP_DEV",
        version = "1.0.0")
@FeignClient("atour-fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/" + "com.zenronix.pfsc.api.busi.BusiQuerySaleOrderInfoDlzqService")
public interface BusiQuerySaleOrderInfoDlzqService {

    /**
     * Path becomes
     * FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiQuerySaleOrderInfoDlzqService/query; the
     * generic segment query is kept apart from other query endpoints by that interface-name
     * prefix.
     */
    @PostMapping("query")
    public BusiQuerySaleOrderInfoDlzqRspBO query(@RequestBody BusiQuerySaleOrderInfoDlzqReqBO reqBO);

}
