/*
 * Offers two POST endpoints under /fsc/adjust for account adjustments. One lists the transaction
 * details behind adjustment applications, and the other applies a sub-account adjustment. Each
 * logs the request as fastjson text at debug level and forwards it unchanged to its service.
 */
package com.zenronix.pfsc.controller.rest;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.pfsc.api.busi.BusiSubAccountAdjustService;
import com.zenronix.pfsc.api.busi.BusiTranDetailListService;
import com.zenronix.pfsc.api.busi.bo.BusiSubAccountAdjustReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiTranDetailReqBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/fsc/adjust")
public class SubAccountAdjustRestController {

    private static final Logger logger = LoggerFactory.getLogger(SubAccountAdjustRestController.class);

    @Autowired
    private BusiTranDetailListService busiTranDetailListService;
    @Autowired
    private BusiSubAccountAdjustService busiSubAccountAdjustService;

    /**
     * Despite its method name, this handler serves QryAdjustApplyInfoList and returns the
     * transaction-detail list from listTranDetail. SubAccountRestController has a method with the
     * same name bound to a different path, so trace calls by path rather than by method name.
     */
    @PostMapping("/QryAdjustApplyInfoList")
    public Object qryMainAccountList(@RequestBody BusiTranDetailReqBO bo){
        logger.debug("调账查询入参参数：{}", JSONObject.toJSONString(bo));
        return busiTranDetailListService.listTranDetail(bo);
    }

    @PostMapping("/dealAdjustApply")
    public Object dealAdjustApply(@RequestBody BusiSubAccountAdjustReqBO bo){
        logger.debug("调账入参参数：{}", JSONObject.toJSONString(bo));
        return busiSubAccountAdjustService.adjustSubAccount(bo);
    }

}
