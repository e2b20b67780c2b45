/*
 * Feign client that adds bill application info and returns only the base response type instead of
 * a dedicated response object. The request is posted as JSON to atour-fsc-service.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiAddBillApplyInfoDlzqReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@FeignClient(value = "atour-fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiAddBillApplyInfoDlzqService")
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
public interface BusiAddBillApplyInfoDlzqService {
    // Resolves to the interface prefix followed by add, as a POST with a JSON body.
    @PostMapping("add")
    PfscExtRspBaseBO add(@RequestBody BusiAddBillApplyInfoDlzqReqBO param);
}
