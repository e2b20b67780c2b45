/*
 * Exposes six POST endpoints under one base path for payment records: two list queries, two by-id
 * detail queries, a payment apply submit and a payment result modify submit. Each handler
 * serialises its JSON body with fastjson for a debug log, then returns the matching service's
 * response as a plain Object. The class keeps no state besides the six injected services, one per
 * endpoint.
 */
package com.zenronix.pfsc.controller.rest;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.pfsc.api.busi.BusiApplyPayService;
import com.zenronix.pfsc.api.busi.BusiPayResultModifyService;
import com.zenronix.pfsc.api.busi.QueryApplyPayInfoByIdService;
import com.zenronix.pfsc.api.busi.QueryApplyPayInfoService;
import com.zenronix.pfsc.api.busi.QueryPayableDetailByIdService;
import com.zenronix.pfsc.api.busi.QueryPayableDetailService;
import com.zenronix.pfsc.core.api.bo.busi.BusiApplyPayServiceReqBO;
import com.zenronix.pfsc.core.api.bo.busi.BusiPayResultModifyReqBO;
import com.zenronix.pfsc.api.busi.bo.QueryApplyPayInfoByIdReqBO;
import com.zenronix.pfsc.api.busi.bo.QueryApplyPayInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.QueryPayableDetailByIdReqBO;
import com.zenronix.pfsc.api.busi.bo.QueryPayableDetailReqBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @description： 付款记录 rest
 **/
@RestController
@RequestMapping("/fsc/payManager")
public class FscPayManagerController {

    /**
     * SLF4J logger. The JSON serialisation in each debug call runs before the level check, so its
     * cost is paid even when debug is off.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(FscPayManagerController.class);

    @Autowired
    private QueryApplyPayInfoService queryApplyPayInfoService;
    @Autowired
    private QueryApplyPayInfoByIdService queryApplyPayInfoByIdService;
    @Autowired
    private QueryPayableDetailService queryPayableDetailService;
    @Autowired
    private QueryPayableDetailByIdService queryPayableDetailByIdService;
    @Autowired
    private BusiApplyPayService busiApplyPayService;
    @Autowired
    private BusiPayResultModifyService busiPayResultModifyService;

    /**
     * 付款登记-列表查询
     */
    @PostMapping("/queryPayRegisterList")
    public Object queryPayRegisterList(@RequestBody QueryApplyPayInfoReqBO reqBo) {
        LOGGER.debug("付款登记列表查询入参参数：{}", JSONObject.toJSONString(reqBo));
        // The list query goes through queryListPage, and the service returns the paged result as
        // is.
        return queryApplyPayInfoService.queryListPage(reqBo);
    }

    /**
     * 付款结果录入-详情查询
     */
    @PostMapping("/queryPayRegisterDetail")
    public Object queryPayRegisterDetail(@RequestBody QueryApplyPayInfoByIdReqBO reqBo) {
        LOGGER.debug("付款结果录入详情查询入参参数：{}", JSONObject.toJSONString(reqBo));
        // The lookup by id goes through queryById. The controller does nothing with the result if
        // no record is found.
        return queryApplyPayInfoByIdService.queryById(reqBo);
    }

    /**
     * 应付订单列表查询
     */
    @PostMapping("/needPayListResult")
    public Object needPayListResult(@RequestBody QueryPayableDetailReqBO reqBo) {
        LOGGER.debug("应付订单列表查询入参参数：{}", JSONObject.toJSONString(reqBo));
        // The payable list uses the same queryListPage pattern as the register list, but on its
        // own service.
        return queryPayableDetailService.queryListPage(reqBo);
    }

    /**
     * 应付详情查询
     */
    @PostMapping("/queryNeedPayDetail")
    public Object queryNeedPayDetail(@RequestBody QueryPayableDetailByIdReqBO reqBo) {
        LOGGER.debug("应付详情查询入参参数：{}", JSONObject.toJSONString(reqBo));
        // Returns whatever queryById yields for the given payable id.
        return queryPayableDetailByIdService.queryById(reqBo);
    }

    /**
     * 付款申请提交
     */
    @PostMapping("/submitPayRequest")
    public Object submitPayRequest(@RequestBody BusiApplyPayServiceReqBO reqBo) {
        LOGGER.debug("付款申请提交入参参数：{}", JSONObject.toJSONString(reqBo));
        // Write call. Its request type comes from the core API package, unlike the query request
        // types, and the service's response is returned untouched.
        return busiApplyPayService.applyPay(reqBo);
    }

    /**
     * 付款登记-录入结果提交
     */
    @PostMapping("/submitInputResult")
    public Object submitInputResult(@RequestBody BusiPayResultModifyReqBO reqBo) {
        LOGGER.debug("付款登记-录入结果提交入参参数：{}", JSONObject.toJSONString(reqBo));
        // Second write call. It forwards the entered payment result to modifyResult with no checks
        // added here.
        return busiPayResultModifyService.modifyResult(reqBo);
    }
}
