/*
 * Defines a Feign client whose update call sends the request object as the POST body to the
 * atour-fsc-service service and gets back the shared base response type.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiCancelBillApplyInfoReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(group = "FSC_GROUP_DEV",version = "1.0.0",invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "atour-fsc-service")
@RequestMapping({"FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiCancelBillApplyInfoService"})
public interface BusiCancelBillApplyInfoService {

    // Same relative path as the Dlzq client's update; the prefix, which ends in this interface's
    // name, is what makes this route distinct.
    @PostMapping(value = "update")
    PfscExtRspBaseBO update(@RequestBody BusiCancelBillApplyInfoReqBO reqBO);
}
