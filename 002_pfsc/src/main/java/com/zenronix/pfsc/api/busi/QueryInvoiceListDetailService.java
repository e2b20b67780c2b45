/*
 * Declares a Feign client with one call that POSTs an invoice-detail request object and returns
 * its response object.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.QueryInvoiceListDetailBoReqBo;
import com.zenronix.pfsc.api.busi.bo.QueryInvoiceListDetailBoRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The path segment repeats the method name with its capital first letter, giving
 * FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.QueryInvoiceListDetailService/QueryInvoiceListDetail.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.QueryInvoiceListDetailService")
public interface QueryInvoiceListDetailService {
    /**
     * 查询发票列表明细
     */
    @PostMapping("QueryInvoiceListDetail")
    public QueryInvoiceListDetailBoRspBo QueryInvoiceListDetail(@RequestBody QueryInvoiceListDetailBoReqBo reqBo);
}
