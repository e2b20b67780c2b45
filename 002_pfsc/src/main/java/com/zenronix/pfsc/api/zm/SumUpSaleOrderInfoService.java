/*
 * Feign client that posts a BusiAddBillApplyInfoReqBO to the query endpoint and returns summary
 * totals as a BusiSumUpSaleOrderInfoRspBO.
 */
package com.zenronix.pfsc.api.zm;

import com.zenronix.pfsc.api.busi.bo.BusiAddBillApplyInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiSumUpSaleOrderInfoRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Both this client and BusiZmQuerySaleOrderInfoService use the relative path query, and only the
 * interface-level path keeps them apart.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.zm.SumUpSaleOrderInfoService")
public interface SumUpSaleOrderInfoService {

    /**
     * 费用单-汇总信息查询
     */
    @PostMapping("query")
    BusiSumUpSaleOrderInfoRspBO query(@RequestBody BusiAddBillApplyInfoReqBO sumUpSaleOrderInfoReqBO);
}
