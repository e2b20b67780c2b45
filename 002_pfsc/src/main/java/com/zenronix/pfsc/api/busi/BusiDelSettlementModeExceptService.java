/*
 * Declares a remote client with two POST operations that share one request type and both return
 * the base response. Only the path chosen decides which handler the receiving side runs.
 */
package com.zenronix.pfsc.api.busi;

import com.ohaotian.plugin.base.bo.RspBaseBO;
import com.zenronix.pfsc.api.busi.bo.DelSettlementModeExceptFscReqBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version values mirror the first two segments of the mapping path. Each method path
 * is appended after the fully qualified interface name.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiDelSettlementModeExceptService")
public interface BusiDelSettlementModeExceptService {

    /**
     * 应收账款确认清单详情，经办审核确认界面删除非合同结算方式
     * @param reqBO
     * @return
     */
    @PostMapping(value = "delSettlementModeExceptBySettlementModeId")
    RspBaseBO delSettlementModeExceptBySettlementModeId(@RequestBody DelSettlementModeExceptFscReqBo reqBO);

    /**
     * 应收账款确认清单详情，延期审批流转确认界面删除非合同结算方式
     * @param reqBO
     * @return
     */
    @PostMapping(value = "delSettlementModeExceptByDetailId")
    RspBaseBO delSettlementModeExceptByDetailId(@RequestBody DelSettlementModeExceptFscReqBo reqBO);
}
