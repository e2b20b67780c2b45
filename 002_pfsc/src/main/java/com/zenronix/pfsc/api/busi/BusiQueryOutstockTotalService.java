/*
 * Remote client for the outstock amount total query: Spring Cloud OpenFeign builds a proxy that
 * turns each queryListPage call into an HTTP POST against the service named in @FeignClient,
 * decoding the reply into BusiQueryOutstockTotalRspBO.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiQueryOutstockTotalReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryOutstockTotalRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 查询出库金额合计
 */
@TempServiceInfo(invokeTypes = ServiceInvokeType.SpringCloud,
        group = "FSC_GROUP_DEV",
        version = "1.0.0")
@FeignClient("atour-fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/" + "com.zenronix.pfsc.api.busi.BusiQueryOutstockTotalService")
public interface BusiQueryOutstockTotalService {

    /**
     * The path is the class prefix plus this segment, giving
     * FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiQueryOutstockTotalService/queryListPage,
     * and reqBO is sent as the body.
     */
    @PostMapping("queryListPage")
    public BusiQueryOutstockTotalRspBO queryListPage(@RequestBody BusiQueryOutstockTotalReqBO reqBO);

}
