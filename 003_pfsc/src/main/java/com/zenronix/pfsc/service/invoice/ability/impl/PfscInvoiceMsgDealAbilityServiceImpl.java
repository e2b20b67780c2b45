/*
 * Processes one invoice result message in three steps. It stores the incoming message through the
 * result-deal business service with deal type insert, then queries the electronic invoice result
 * by serial number through the query combination service. Finally it records that outcome on the
 * stored message with deal type update. Any non-0000 code from either business-service call is
 * copied into this method's response and stops the remaining steps. A missing request or message
 * object is thrown as PfscBusinessException with code 18000.
 */
package com.zenronix.pfsc.service.invoice.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.alibaba.fastjson.JSON;
import com.zenronix.pfsc.api.invoice.ability.PfscInvoiceMsgDealAbilityService;
import com.zenronix.pfsc.api.invoice.ability.bo.PfscInvoiceMsgDealAbilityReqBO;
import com.zenronix.pfsc.api.invoice.ability.bo.PfscInvoiceMsgDealAbilityRspBO;
import com.zenronix.pfsc.api.invoice.ability.bo.PfscQryInvoiceResultAbilityReqBO;
import com.zenronix.pfsc.api.invoice.bo.QryInvoiceResultAbilityRspBO;
import com.zenronix.pfsc.api.invoice.bo.PfscInvoiceResultDealBusiReqBO;
import com.zenronix.pfsc.api.invoice.bo.PfscInvoiceResultDealBusiRspBO;
import com.zenronix.pfsc.api.invoice.bo.PfscInvoiceResultMsgBO;
import com.zenronix.pfsc.constant.PfscConstants;
import com.zenronix.pfsc.exception.PfscBusinessException;
import com.zenronix.pfsc.service.invoice.busi.PfscInvoiceResultDealBusiService;
import com.zenronix.pfsc.service.invoice.comb.PfscQryInvoiceResultCombService;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "PFSC_GROUP_DEV", serviceInterface = PfscInvoiceMsgDealAbilityService.class)
public class PfscInvoiceMsgDealAbilityServiceImpl implements PfscInvoiceMsgDealAbilityService {
    private static final Logger log = LoggerFactory.getLogger(PfscInvoiceMsgDealAbilityServiceImpl.class);

    @Autowired
    private PfscInvoiceResultDealBusiService pfscInvoiceResultDealBusiService;

    @Autowired
    private PfscQryInvoiceResultCombService pfscQryInvoiceResultCombService;

    @Override
    public PfscInvoiceMsgDealAbilityRspBO dealInvoiceMsg(PfscInvoiceMsgDealAbilityReqBO reqBO) {

        if(reqBO == null){
            throw new PfscBusinessException("18000","入参对象不能为空");
        }
        PfscInvoiceResultMsgBO pfscInvoiceResultMsgBO = reqBO.getPfscInvoiceResultMsgBO();
        if(pfscInvoiceResultMsgBO == null){
            throw new PfscBusinessException("18000","入参对象消息对象[pfscInvoiceResultMsgBO]不能为空");
        }

        PfscInvoiceMsgDealAbilityRspBO rspBO = new PfscInvoiceMsgDealAbilityRspBO();

        // 1.保存消息
        PfscInvoiceResultDealBusiReqBO addReqBO = new PfscInvoiceResultDealBusiReqBO();
        addReqBO.setDealType("insert");
        addReqBO.setPfscInvoiceResultMsgBO(pfscInvoiceResultMsgBO);
        PfscInvoiceResultDealBusiRspBO addRspBO = pfscInvoiceResultDealBusiService.dealMsg(addReqBO);
        log.info("保存消息记录返回参数："+ JSON.toJSONString(addRspBO));
        // If the insert fails, the query and the update are both skipped, so no outcome is ever
        // recorded for that message.
        if(!"0000".equals(addRspBO.getRespCode())){
            rspBO.setRespCode(addRspBO.getRespCode());
            rspBO.setRespDesc(addRspBO.getRespDesc());
            return rspBO;
        }

        // The update carries a fresh message holding only platform tid and serial number plus the
        // outcome fields set below, not the full incoming message.
        PfscInvoiceResultMsgBO pfscMsgBO = new PfscInvoiceResultMsgBO();
        pfscMsgBO.setPlatformTid(pfscInvoiceResultMsgBO.getPlatformTid());
        pfscMsgBO.setSerialNo(pfscInvoiceResultMsgBO.getSerialNo());
        // 2.业务处理（根据序列号查询发票开具结果，处理消息结果）
        PfscQryInvoiceResultAbilityReqBO pfscQryInvoiceResultAbilityReqBO = new PfscQryInvoiceResultAbilityReqBO();
        // The result query is keyed by payee register number, serial number and platform code, all
        // taken from the incoming message.
        pfscQryInvoiceResultAbilityReqBO.setPayeeRegisterNo(pfscInvoiceResultMsgBO.getPayeeRegisterNo());
        pfscQryInvoiceResultAbilityReqBO.setSerialNo(pfscInvoiceResultMsgBO.getSerialNo());
        pfscQryInvoiceResultAbilityReqBO.setPlatformCode(pfscInvoiceResultMsgBO.getPlatformCode());
        QryInvoiceResultAbilityRspBO pfscQryInvoiceResultAbilityRspBO = pfscQryInvoiceResultCombService.queryElecInvoiceResult(pfscQryInvoiceResultAbilityReqBO);
        log.info("消息消费者业务方法调用返回参数："+JSON.toJSONString(pfscQryInvoiceResultAbilityRspBO));
        // 业务方法结果
        if("0000".equals(pfscQryInvoiceResultAbilityRspBO.getRespCode())){
            pfscMsgBO.setDealResult(PfscConstants.MsgDealResult.SUCCESS);
        }else {
            pfscMsgBO.setDealResult(PfscConstants.MsgDealResult.FAIL);
            pfscMsgBO.setFailDesc(pfscQryInvoiceResultAbilityRspBO.getRespDesc());
        }

        // 3.修改消息处理状态
        PfscInvoiceResultDealBusiReqBO updReqBO = new PfscInvoiceResultDealBusiReqBO();
        updReqBO.setDealType("update");
        // Deal time is stamped after the query returns, just before the update is sent.
        pfscMsgBO.setDealTime(new Date());
        updReqBO.setPfscInvoiceResultMsgBO(pfscMsgBO);
        PfscInvoiceResultDealBusiRspBO updRspBO =  pfscInvoiceResultDealBusiService.dealMsg(updReqBO);
        log.info("更新消息处理状态返回参数："+ JSON.toJSONString(updRspBO));
        // An update failure returns its code and description, even though the invoice query has
        // already run.
        if(!"0000".equals(updRspBO.getRespCode())){
            rspBO.setRespCode(updRspBO.getRespCode());
            rspBO.setRespDesc(updRspBO.getRespDesc());
            return rspBO;
        }

        rspBO.setRespCode("0000");
        rspBO.setRespDesc("发票消息处理成功");
        return rspBO;
    }
}
