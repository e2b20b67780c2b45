/*
 * Feign client for invoice detail rows with three POST calls (a query, a delete and a batch
 * insert), all using one request type and one response type.
 */
package com.zenronix.pfsc.api.deal;

import com.zenronix.pfsc.api.deal.bo.QueryPayInvoiceDetailReqBO;
import com.zenronix.pfsc.api.deal.bo.QueryPayInvoiceDetailRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.deal.QueryPayInvoiceDetailService")
public interface QueryPayInvoiceDetailService {

    // This interface holds no filtering logic; the provider decides which request fields act as
    // conditions.
    @PostMapping("selectBySomeConditions")
    QueryPayInvoiceDetailRspBO selectBySomeConditions(@RequestBody QueryPayInvoiceDetailReqBO queryPayInvoiceDetailReqBO);

    // The delete goes over POST with a body rather than an HTTP DELETE verb.
    @PostMapping("deleteByInvoiceNo")
    QueryPayInvoiceDetailRspBO deleteByInvoiceNo(@RequestBody QueryPayInvoiceDetailReqBO queryPayInvoiceDetailReqBO);

    // The rows to insert travel inside the single request BO, since it is the only parameter.
    @PostMapping("insertByBatch")
    QueryPayInvoiceDetailRspBO insertByBatch(@RequestBody QueryPayInvoiceDetailReqBO queryPayInvoiceDetailReqBO);
}
