/*
 * Defines a Feign client with one update call that POSTs the request object as the body to the
 * atour-fsc-service service and returns the shared base response type.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiCancelBillApplyInfoDlzqReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(group = "FSC_GROUP_DEV",version = "1.0.0",invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "atour-fsc-service")
@RequestMapping({"FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiCancelBillApplyInfoDlzqService"})
public interface BusiCancelBillApplyInfoDlzqService {

    // The relative path update is also used by another client of the same service; only the
    // interface name in the prefix keeps the two routes apart.
    @PostMapping(value = "update")
    PfscExtRspBaseBO update(@RequestBody BusiCancelBillApplyInfoDlzqReqBO reqBO);
}
