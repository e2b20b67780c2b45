/*
 * Declares a remote client with one POST operation that sends its request object as the body and
 * returns the base response type.
 */
package com.zenronix.pfsc.api.busi;

import com.ohaotian.plugin.base.bo.RspBaseBO;
import com.zenronix.pfsc.api.busi.bo.DelSettlementModeFscReqBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Group and version here repeat the leading path segments, which end in the interface's qualified
 * name. Renaming the interface leaves the path unchanged unless the path is edited too.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiDelSettlementModeService")
public interface BusiDelSettlementModeService {

    /**
     * 应收账款确认清单详情，删除合同结算方式
     * @param reqBO
     * @return
     */
    @PostMapping(value = "delSettlementMode")
    RspBaseBO delSettlementMode(@RequestBody DelSettlementModeFscReqBo reqBO);
}
