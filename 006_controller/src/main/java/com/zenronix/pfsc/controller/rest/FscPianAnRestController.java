/*
 * Exposes three POST endpoints under one base path: a result list query, a trigger for an
 * account-checking run and a sub-account adjustment. Each handler delegates to one injected
 * service and returns its result as Object. Only the adjustment handler logs its input.
 */
package com.zenronix.pfsc.controller.rest;

import com.zenronix.pfsc.api.busi.BusiAccountCheckingService;
import com.zenronix.pfsc.api.busi.BusiAcctCheckingListService;
import com.zenronix.pfsc.api.busi.BusiSubAccountAdjustService;
import com.zenronix.pfsc.api.busi.bo.BusiAccountCheckingReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiSubAccountAdjustReqBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p> @Title FscPianAnRestController
 * <p> @Description 对账单文件结果列表查询，子账号调账 api
 */
@RestController
@RequestMapping("/fsc/pingan")
public class FscPianAnRestController {
    /**
     * SLF4J logger, used only by the adjustment handler.
     */
    private static final Logger logger = LoggerFactory.getLogger(FscPianAnRestController.class);

    @Autowired
    private BusiAcctCheckingListService busiAcctCheckingListService;
    @Autowired
    private BusiSubAccountAdjustService busiSubAccountAdjustService;
    @Autowired
    private BusiAccountCheckingService busiAccountCheckingService;

    /**
     * <p> @Title queryBillResultList
     * <p> @Description 对账单文件结果列表查询
     */
    @PostMapping("/queryBillResultList")
    public Object queryBillResultList(@RequestBody BusiAccountCheckingReqBO reqBo){
        // Takes the same request type as the trigger endpoint but reads it from the JSON body.
        return busiAcctCheckingListService.listResult(reqBo);
    }

    /**
     * 触发对账
     */
    @PostMapping("/triggerBill")
    public Object triggerBill( BusiAccountCheckingReqBO reqBo) {
        // Without @RequestBody, Spring binds reqBo from request parameters or form fields, not
        // from a JSON body. A client must send the values that way for them to reach
        // execAcChecking.
        return busiAccountCheckingService.execAcChecking(reqBo);
    }

    /**
     * <p> @Title dealAdjustApply
     * <p> @Description 子账号调账
     */
    @PostMapping("/subAccountTransform")
    public Object dealAdjustApply(@RequestBody BusiSubAccountAdjustReqBO bo){
        // Logs through toString before delegating. Spring rejects a missing body because
        // @RequestBody is required by default.
        logger.debug("调账入参参数：{}", bo.toString());
        return busiSubAccountAdjustService.adjustSubAccount(bo);
    }
}
