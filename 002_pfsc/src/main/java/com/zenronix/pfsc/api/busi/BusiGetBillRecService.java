/*
 * Declares a remote client with one POST operation whose reply is decoded into the extended base
 * response type, rather than a dedicated response object.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiGetBillRecReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiGetBillRecService")
public interface BusiGetBillRecService {

    /**
     * Shares the updateSuccBills path with the other bill client; only the interface name in the
     * prefix tells the two endpoints apart.
     */
    @PostMapping(value = "updateSuccBills")
    PfscExtRspBaseBO updateSuccBills(@RequestBody BusiGetBillRecReqBO reqBO);
}
