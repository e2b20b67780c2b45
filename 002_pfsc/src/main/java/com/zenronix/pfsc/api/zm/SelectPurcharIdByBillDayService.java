/*
 * Feign client for a POST call that takes no arguments and returns only a PfscExtRspBaseBO.
 */
package com.zenronix.pfsc.api.zm;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 查询自动生成账单退货+采购组织ID生效当天
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.zm.SelectPurcharIdByBillDayService")
public interface SelectPurcharIdByBillDayService {
    /**
     * Takes no parameters and no body, so any selection of what to process is left to the remote
     * side.
     */
    @PostMapping("selectPurcharIdByBillDay")
    PfscExtRspBaseBO selectPurcharIdByBillDay();


}
