/*
 * Declares a remote client with one POST operation that sends a bill request as the body and
 * returns the typed bill response.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiGetBillDataReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiGetBillDataRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Group and version here repeat the leading mapping path segments, so both must change together.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiGetBillDataService")
public interface BusiGetBillDataService {

    /**取阿里出账单
     */
    @PostMapping(value = "getBills")
    BusiGetBillDataRspBO getBills(@RequestBody BusiGetBillDataReqBO reqBO);
}
