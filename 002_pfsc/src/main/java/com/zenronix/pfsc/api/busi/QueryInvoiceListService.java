/*
 * Declares a Feign client with one call that POSTs an invoice-list request object and returns its
 * response object.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.QueryInvoiceListBoReqBo;
import com.zenronix.pfsc.api.busi.bo.QueryInvoiceListBoRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The request goes to this prefix plus QueryInvoiceList, and the group and version match the
 * path's first two segments.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.QueryInvoiceListService")
public interface QueryInvoiceListService {
    /** 查询发票列表
     */
    @PostMapping("QueryInvoiceList")
    public QueryInvoiceListBoRspBo QueryInvoiceList(@RequestBody QueryInvoiceListBoReqBo queryInvoiceListBoReqBo);

}
