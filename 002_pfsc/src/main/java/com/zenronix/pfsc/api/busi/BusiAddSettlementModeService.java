/*
 * Feign client whose single method posts an AddSettlementModeFscReqBo and returns the
 * AddSettlementModeFscRspBo read from the response body.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.AddSettlementModeFscReqBo;
import com.zenronix.pfsc.api.busi.bo.AddSettlementModeFscRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Requests go to the service id given in value, and the class-level mapping prefixes the method
 * path with the group, version and this interface's full name.
 */
@FeignClient(value = "atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/" + "com.zenronix.pfsc.api.busi.BusiAddSettlementModeService")
@TempServiceInfo(invokeTypes = ServiceInvokeType.SpringCloud, version = "1.0.0", group = "FSC_GROUP_DEV")
public interface BusiAddSettlementModeService {
    @PostMapping(value = "addSettlementMode")
    public AddSettlementModeFscRspBo addSettlementMode(@RequestBody AddSettlementModeFscReqBo reqBO);
}
