/*
 * Declares an OpenFeign client with a single method that asks the remote service for invoice
 * verification information.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiQueryInvoiceVerifyReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryInvoiceVerifyRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 查询发票验证信息接口
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiQueryInvoiceVerifyService")
public interface BusiQueryInvoiceVerifyService {

    /**
     * POSTs the request BO as JSON to the prefix plus "query" and returns the verification
     * response BO.
     */
    @PostMapping("query")
    BusiQueryInvoiceVerifyRspBO query(@RequestBody BusiQueryInvoiceVerifyReqBO req);
}
