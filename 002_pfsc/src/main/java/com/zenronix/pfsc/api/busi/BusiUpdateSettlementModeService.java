/*
 * Declares an OpenFeign client that updates the settlement mode setting of a project category. The
 * proxy POSTs the request object as JSON and maps the reply into the response object. The path
 * embeds the group, the version and the interface name.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.UpdateSettlementModeFscReqBo;
import com.zenronix.pfsc.api.busi.bo.UpdateSettlementModeFscRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @Description 修改项目大类结算方式设置
 **/
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "atour-fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiUpdateSettlementModeService")
public interface BusiUpdateSettlementModeService {
    // The method-level path updateSettlementMode is joined onto the class prefix.
    @PostMapping("updateSettlementMode")
    UpdateSettlementModeFscRspBo updateSettlementMode (@RequestBody UpdateSettlementModeFscReqBo updateSettlementModeFscReqBo);
}
