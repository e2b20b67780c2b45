/*
 * Exposes two POST endpoints under /fsc/reconciliation that bind the JSON body to a
 * ReconciliationReqBo, log it at debug level, and pass it unchanged to a remote HSF reconciliation
 * service, returning that service's result as the response body.
 */
package com.zenronix.pfsc.core.controller.rest;

import com.alibaba.boot.hsf.annotation.HSFConsumer;
import com.zenronix.pfsc.api.busi.bo.ReconciliationReqBo;
import com.zenronix.pfsc.core.api.service.ability.PfscReconciliationHisAbilityService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 结算对账功能rest相关接口
 */
@RestController
@RequestMapping("/fsc/reconciliation")
public class FscReconciliationRestController {

    private static final Logger LOGGER = LoggerFactory.getLogger(FscReconciliationRestController.class);

    /**
     * Remote calls reach only providers registered under this service version and group.
     */
    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "FSC_GROUP_DEV")
    private PfscReconciliationHisAbilityService pfscReconciliationHisAbilityService;

    @PostMapping("/getReceiptInfo")
    public Object getReceiptInfo(@RequestBody ReconciliationReqBo reqBo) {
        // The required request body means Spring rejects a missing body before this runs;
        // toString() is evaluated even when debug logging is off.
        LOGGER.debug("结算对账列表查询入参{}",reqBo.toString());
        // The Object return type lets Spring serialize whatever the service returns.
        return pfscReconciliationHisAbilityService.getReceiptInfo(reqBo);
    }

    @PostMapping("/getReceiptInfoByTabId")
    public Object getReceiptInfoByTabId(@RequestBody ReconciliationReqBo reqBo) {
        LOGGER.debug("结算对账查询列表入参{}", reqBo.toString());
        return pfscReconciliationHisAbilityService.getReceiptInfoByTabId(reqBo);
    }
}
