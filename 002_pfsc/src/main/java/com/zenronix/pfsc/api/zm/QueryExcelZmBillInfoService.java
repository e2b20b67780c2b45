/*
 * Feign client with the same method name, request type and paged BillInfoAndOrderInfoRspBO result
 * as QueryZmBillInfoService, but reached under a different interface path.
 */
package com.zenronix.pfsc.api.zm;

import com.zenronix.pfsc.api.zm.bo.BillInfoAndOrderInfoReqBO;
import com.zenronix.pfsc.api.zm.bo.BillInfoAndOrderInfoRspBO;
import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Because this path embeds this interface's own qualified name, queryZmBillInfo here hits a
 * different endpoint from the identically named method in QueryZmBillInfoService and
 * BillApplyInfoListService.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.zm.QueryExcelZmBillInfoService")
public interface QueryExcelZmBillInfoService {

    /**
     * 账单信息查询
     */
    @PostMapping("queryZmBillInfo")
    PfscExtRspPageBaseBO<BillInfoAndOrderInfoRspBO> queryZmBillInfo(@RequestBody BillInfoAndOrderInfoReqBO billInfoAndOrderInfoReqBO);
}
