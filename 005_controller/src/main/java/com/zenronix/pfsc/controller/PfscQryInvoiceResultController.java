/*
 * Offers two POST routes that fetch electronic invoice results from one remote HSF service.
 * /qryInvoiceResult is shaped for a sharded scheduled task: it passes the task's sharding item as
 * the current fragment and wraps only the returned response code in a PfscTaskRspBo, so the caller
 * sees RSP.RSP_CODE and nothing else. /qryResult takes the service request directly and returns
 * the full result.
 */
package com.zenronix.pfsc.controller;

import com.alibaba.boot.hsf.annotation.HSFConsumer;
import com.alibaba.fastjson.JSON;
import com.zenronix.pfsc.invoice.PfscQryInvoiceResultAbilityService;
import com.zenronix.pfsc.api.invoice.ability.bo.PfscQryInvoiceResultAbilityReqBO;
import com.zenronix.pfsc.api.invoice.bo.QryInvoiceResultAbilityRspBO;
import com.zenronix.pfsc.controller.task.PfscRsp;
import com.zenronix.pfsc.controller.task.PfscTaskReqBo;
import com.zenronix.pfsc.controller.task.PfscTaskRspBo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/pfsc/einvoice")
public class PfscQryInvoiceResultController {

    private static final Logger log = LoggerFactory.getLogger(PfscQryInvoiceResultController.class);

    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "PFSC_GROUP_DEV")
    private PfscQryInvoiceResultAbilityService pfscQryInvoiceResultAbilityService;

    @RequestMapping(value = "/qryInvoiceResult", method = RequestMethod.POST)
    public Object qryInvoiceResult(@RequestBody PfscTaskReqBo pfscTaskReqBo) {

        // Logs the start of the scheduled e-invoice result task, with the whole task request
        // rendered as JSON.
        log.info("电子发票结果获取定时任务开始，入参：{}", JSON.toJSONString(pfscTaskReqBo));

        PfscTaskRspBo pfscTaskRspBo = new PfscTaskRspBo();

        // The sharding parameter must be non-null because split is called on it. A null value
        // throws NullPointerException before any remote call.
        String[] strings = pfscTaskReqBo.getShardingParameter().split(PfscTaskReqBo.SPLIT_COM);
        PfscQryInvoiceResultAbilityReqBO reqBo = new PfscQryInvoiceResultAbilityReqBO();
        // For SHARDING_ITEM "2", the service request's current fragment is "2".
        reqBo.setCurrentFragment(pfscTaskReqBo.getShardingItem());

        QryInvoiceResultAbilityRspBO rspBo = pfscQryInvoiceResultAbilityService.queryElecInvoiceResult(reqBo);

        // rspBo must be non-null here. Its respCode is the only value copied into the reply, as
        // RSP_CODE.
        pfscTaskRspBo.setPfscRsp(new PfscRsp(rspBo.getRespCode()));

        return pfscTaskRspBo;
    }

    @RequestMapping(value = "/qryResult", method = RequestMethod.POST)
    public Object qryResult(@RequestBody PfscQryInvoiceResultAbilityReqBO abilityReqBo) {

        return pfscQryInvoiceResultAbilityService.queryElecInvoiceResult(abilityReqBo);
    }
}
