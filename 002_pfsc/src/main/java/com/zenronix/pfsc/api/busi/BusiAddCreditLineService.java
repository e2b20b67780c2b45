/*
 * Feign client that adds a credit line: it posts the request as JSON to atour-fsc-service under
 * the group, version and interface-name prefix and decodes the credit line response.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.AddCreditLineFscReqBo;
import com.zenronix.pfsc.api.busi.bo.AddCreditLineFscRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@FeignClient(value = "atour-fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiAddCreditLineService")
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
public interface BusiAddCreditLineService {
    // The POST path ends in addCreditLine after that prefix.
    @PostMapping("addCreditLine")
    AddCreditLineFscRspBo addCreditLine(@RequestBody AddCreditLineFscReqBo param);
}
