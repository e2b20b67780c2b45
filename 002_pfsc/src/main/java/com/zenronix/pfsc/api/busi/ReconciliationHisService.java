/*
 * Declares a Feign client that sends four POST requests with JSON bodies to the service registered
 * as atour-fsc-service. Two return receipt information and two return spreadsheet exports, and
 * each pair has a variant keyed by tab id. All four share one request type and one response type,
 * so the types themselves do not enforce which fields each endpoint reads.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.ReconciliationReqBo;
import com.zenronix.pfsc.api.busi.vo.ReconciliationRspVo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Version and group here repeat the first two segments of the mapping prefix below, so change them
 * together.
 */
@TempServiceInfo(
        version = "1.0.0",
        group = "FSC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.SpringCloud}
)
@FeignClient(
        name = "atour-fsc-service"
)
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.ReconciliationHisService")
public interface ReconciliationHisService {
    @PostMapping("getReceiptInfo")
    ReconciliationRspVo getReceiptInfo(@RequestBody ReconciliationReqBo reconciliationQueryReqBO);

    @PostMapping("getReceiptInfoByTabId")
    ReconciliationRspVo getReceiptInfoByTabId(@RequestBody ReconciliationReqBo reconciliationQueryReqBO);

    @PostMapping("getHisExcel")
    ReconciliationRspVo getHisExcel(@RequestBody ReconciliationReqBo reconciliationQueryReqBO);

    @PostMapping("getExcelByTabId")
    ReconciliationRspVo getExcelByTabId(@RequestBody ReconciliationReqBo reconciliationQueryReqBO);

}
