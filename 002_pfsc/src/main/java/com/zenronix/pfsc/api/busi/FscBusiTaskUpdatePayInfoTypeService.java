/*
 * Feign client that posts a FscBusiTaskUpdatePayInfoTypeReqBO to fscExtService and returns a
 * FscBusiTaskUpdatePayInfoTypeRspBO.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.FscBusiTaskUpdatePayInfoTypeReqBO;
import com.zenronix.pfsc.api.busi.bo.FscBusiTaskUpdatePayInfoTypeRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "1.0.0", group = "fscExtService", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fscExtService")
@RequestMapping("fscExtService/1.0.0/com.zenronix.pfsc.api.busi.FscBusiTaskUpdatePayInfoTypeService")
public interface FscBusiTaskUpdatePayInfoTypeService {
    // Only the interface prefix makes the bare path "update" unique, and that prefix is a literal
    // string holding the qualified interface name; renaming or moving the interface without
    // editing the string keeps the old path.
    @PostMapping("update")
    FscBusiTaskUpdatePayInfoTypeRspBO update(@RequestBody FscBusiTaskUpdatePayInfoTypeReqBO reqBO);
}
