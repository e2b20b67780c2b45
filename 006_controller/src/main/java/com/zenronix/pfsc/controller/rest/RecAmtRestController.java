/*
 * Collects six POST endpoints under /fsc/bill for receipt handling. They cover pre-generating and
 * generating receipt confirmations, manually entering advance receipts, and querying receipts,
 * confirmations and confirmation details. Every handler logs its request at debug level through
 * SLF4J, then delegates to one injected service and returns that service's result as Object for
 * Spring to serialize. The only fields are the logger and the injected services, so handlers share
 * no request state and calls can arrive in any order.
 */
package com.zenronix.pfsc.controller.rest;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.pfsc.api.busi.BusiAddPreRecAmtConfirmService;
import com.zenronix.pfsc.api.busi.BusiAddRecAmtConfirmService;
import com.zenronix.pfsc.api.busi.BusiAdvanceRecManualService;
import com.zenronix.pfsc.api.busi.BusiAdvanceRecQueryService;
import com.zenronix.pfsc.api.busi.BusiQueryDetailRecAmtConfirmService;
import com.zenronix.pfsc.api.busi.BusiQueryRecAmtConfirmService;
import com.zenronix.pfsc.api.busi.bo.BusiAddPreRecAmtConfirmReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiAddRecAmtConfirmReqBO;
import com.zenronix.pfsc.core.api.bo.busi.BusiAdvanceRecManualReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiAdvanceRecQueryReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryDetailRecAmtConfirmReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryRecAmtConfirmReqBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/fsc/bill")
public class RecAmtRestController {

    private static final Logger logger = LoggerFactory.getLogger(RecAmtRestController.class);

    @Autowired
    private BusiAddPreRecAmtConfirmService busiAddPreRecAmtConfirmService;
    @Autowired
    private BusiAddRecAmtConfirmService busiAddRecAmtConfirmService;
    @Autowired
    private BusiAdvanceRecManualService busiAdvanceRecManualService;
    @Autowired
    private BusiAdvanceRecQueryService busiAdvanceRecQueryService;
    @Autowired
    private BusiQueryRecAmtConfirmService busiQueryRecAmtConfirmService;
    @Autowired
    private BusiQueryDetailRecAmtConfirmService busiQueryDetailRecAmtConfirmService;

    @PostMapping("/AddPreRecAmtConfirm")
    public Object addPreRecAmtConfirm(@RequestBody BusiAddPreRecAmtConfirmReqBO bo){
        // The fastjson serialization in this argument runs on every request, even when debug
        // output is disabled, because Java evaluates arguments before the logger checks the level.
        logger.debug("预生成收款单入参参数：{}", JSONObject.toJSONString(bo));
        return busiAddPreRecAmtConfirmService.addPreRecAmtConfirm(bo);
    }

    @PostMapping("/AddRecAmtConfirm")
    public Object addRecAmtConfirm(@RequestBody BusiAddRecAmtConfirmReqBO bo){
        // Unlike the other handlers here, this one logs bo.toString() rather than a fastjson
        // rendering. The logged form therefore depends on how the request type implements
        // toString.
        logger.debug("生成收款单入参参数：{}", bo.toString());
        return busiAddRecAmtConfirmService.addRecAmtConfirm(bo);
    }

    @PostMapping("/AddAdvanceRec")
    public Object addRecAmt(@RequestBody BusiAdvanceRecManualReqBO bo){
        // JSONObject.toJSON builds a fastjson object tree rather than a string, and the logger
        // formats it through that tree's toString. This handler's request type comes from the core
        // API package, not the busi.bo package used by the other requests.
        logger.debug("手工录入收款入参参数：{}", JSONObject.toJSON(bo));
        return busiAdvanceRecManualService.addBusiAdvanceRecManual(bo);
    }

    @PostMapping("/QueryAdvanceRec")
    public Object queryBusiAdvanceRec(@RequestBody BusiAdvanceRecQueryReqBO reqBo){
        logger.debug("收款查询入参参数：{}", JSONObject.toJSON(reqBo));
        return busiAdvanceRecQueryService.queryBusiAdvanceRec(reqBo);
    }

    @PostMapping("/QueryRecAmtConfirm")
    public Object queryRecAmtConfirm(@RequestBody BusiQueryRecAmtConfirmReqBO reqBo){
        logger.debug("收款确认单查询入参参数：{}", JSONObject.toJSON(reqBo));
        return busiQueryRecAmtConfirmService.queryRecAmtConfirm(reqBo);
    }

    @PostMapping("/QryAdvanceRecDetail")
    public Object queryDetailRecAmtConfirm(@RequestBody BusiQueryDetailRecAmtConfirmReqBO reqBo){
        logger.debug("收款确认单详情入参参数：{}", JSONObject.toJSON(reqBo));
        return busiQueryDetailRecAmtConfirmService.queryDetailRecAmtConfirm(reqBo);
    }


}
