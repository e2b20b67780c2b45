/*
 * Feign client that sends an AddBillReqBO to the generateBills endpoint and receives only the base
 * response type, with no generated bill data in a typed field.
 */
package com.zenronix.pfsc.api.zm;

import com.zenronix.pfsc.api.zm.bo.AddBillReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 生成账单
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.zm.GenerateBillsService")
public interface GenerateBillsService {

    /**
     * Relative path that Feign appends to the interface-level RequestMapping to form the full
     * request URL.
     */
    @PostMapping("generateBills")
    PfscExtRspBaseBO generateBills(@RequestBody AddBillReqBO addBillReqBO);

}
