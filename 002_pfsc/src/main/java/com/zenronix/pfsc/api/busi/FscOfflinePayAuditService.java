/*
 * Feign client for auditing an offline payment: one POST to fscExtService carries a
 * FscOfflinePayAuditReqBO and returns a FscOfflinePayAuditRspBO.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.FscOfflinePayAuditReqBO;
import com.zenronix.pfsc.api.busi.bo.FscOfflinePayAuditRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "1.0.0", group = "fscExtService", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fscExtService")
@RequestMapping("fscExtService/1.0.0/com.zenronix.pfsc.api.busi.FscOfflinePayAuditService")
public interface FscOfflinePayAuditService {
    // Posts to the prefix plus "/dealAudit"; the parameter name reqBo plays no part in the
    // request, because @RequestBody marks the value as the body and does not bind it by name.
    @PostMapping("dealAudit")
    public FscOfflinePayAuditRspBO dealAudit(@RequestBody FscOfflinePayAuditReqBO reqBo);
}
