/*
 * Declares a remote client with one POST operation, updateSuccBills, which sends its request
 * object as the body and returns a typed response.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiGetBillRecAtourReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiGetBillRecAtourRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiGetBillRecAtourService")
public interface BusiGetBillRecAtourService {

    /**
     * Another client here also posts to updateSuccBills. The two calls stay apart only because
     * their type-level prefixes end in different interface names.
     */
    @PostMapping(value = "updateSuccBills")
    BusiGetBillRecAtourRspBO updateSuccBills(@RequestBody BusiGetBillRecAtourReqBO reqBO);
}
