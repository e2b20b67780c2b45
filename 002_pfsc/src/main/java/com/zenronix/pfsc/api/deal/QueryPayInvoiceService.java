/*
 * Feign client offering read, delete, batch insert and selective update on pay invoice records
 * through five POST calls that share BusiPayInvoiceInfoReqBO and BusiPayInvoiceInfoRspBO.
 */
package com.zenronix.pfsc.api.deal;

import com.zenronix.pfsc.api.deal.bo.BusiPayInvoiceInfoReqBO;
import com.zenronix.pfsc.api.deal.bo.BusiPayInvoiceInfoRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Every method below maps to a POST under this prefix, including the reads and the delete.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.deal.QueryPayInvoiceService")
public interface QueryPayInvoiceService {

    // The lookup key travels in the request body, not in the URL.
    @PostMapping("selectByNotifyNo")
    BusiPayInvoiceInfoRspBO selectByNotifyNo(@RequestBody BusiPayInvoiceInfoReqBO bo);
    // A key-based delete sent as a POST body.
    @PostMapping("deleteByPrimaryKey")
    BusiPayInvoiceInfoRspBO deleteByPrimaryKey(@RequestBody BusiPayInvoiceInfoReqBO bo);
    @PostMapping("selectByPrimaryKey")
    BusiPayInvoiceInfoRspBO selectByPrimaryKey(@RequestBody BusiPayInvoiceInfoReqBO bo);
    // Several records travel together in one request BO.
    @PostMapping("batchInsert")
    BusiPayInvoiceInfoRspBO batchInsert(@RequestBody BusiPayInvoiceInfoReqBO bo);
    // Returns the same response type as the reads.
    @PostMapping("updateByPrimaryKeySelective")
    BusiPayInvoiceInfoRspBO updateByPrimaryKeySelective(@RequestBody BusiPayInvoiceInfoReqBO bo);
}
