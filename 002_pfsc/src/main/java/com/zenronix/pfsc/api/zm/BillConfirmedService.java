/*
 * Feign client that posts a QueryBillDetailReqBO to the billConfirmed endpoint and gets back a
 * plain PfscExtRspBaseBO with no typed payload.
 */
package com.zenronix.pfsc.api.zm;

import com.zenronix.pfsc.api.zm.bo.QueryBillDetailReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.zm.BillConfirmedService")
public interface BillConfirmedService {

    /**
     * Takes the same request type that QueryBillDetailService sends for its detail query, so one
     * built request object fits both calls.
     */
    @PostMapping("billConfirmed")
    PfscExtRspBaseBO billConfirmed(@RequestBody QueryBillDetailReqBO queryBillDetailReqBO);
}
