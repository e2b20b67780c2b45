/*
 * Handles one pushed message per onMessage call. It checks the topic, parses the JSON content into
 * a result message, and stamps it with a new sequence id, an accepted deal result and the current
 * time. It then passes the message to the invoice message handling service. Each failure path
 * marks the message status failed before throwing a business exception, so the failure reaches
 * both the message channel and the caller.
 */
package com.zenronix.pfsc.consumer;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Sequence;
import com.taobao.api.internal.tmc.Message;
import com.taobao.api.internal.tmc.MessageStatus;
import com.zenronix.pfsc.api.invoice.ability.PfscInvoiceMsgDealAbilityService;
import com.zenronix.pfsc.api.invoice.ability.bo.PfscInvoiceMsgDealAbilityReqBO;
import com.zenronix.pfsc.api.invoice.ability.bo.PfscInvoiceMsgDealAbilityRspBO;
import com.zenronix.pfsc.api.invoice.bo.PfscInvoiceResultMsgBO;
import com.zenronix.pfsc.constant.PfscConstants;
import com.zenronix.pfsc.exception.PfscBusinessException;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 电子发票开票结果消息（alibaba_invoice_ResultReturn）消费者：消息内容转为开票结果消息，交给发票消息处理服务。
 * 处理失败时消息标记为失败并抛出业务异常。
 */
@Component
public class ElecInvoiceQryResultComsumer {

    private static final Logger log = LoggerFactory.getLogger(ElecInvoiceQryResultComsumer.class);

    @Autowired
    private PfscInvoiceMsgDealAbilityService pfscInvoiceMsgDealAbilityService;

    public void onMessage(Message message, MessageStatus messageStatus) {
        log.info("收到开票结果消息，topic：{}，content：{}", message.getTopic(), message.getContent());
        // The constant is on the left of equals, so a null topic fails this check instead of
        // throwing a NullPointerException.
        if (!PfscConstants.INVOICE_RESULT_MSG_TOPIC.equals(message.getTopic())) {
            messageStatus.fail("不支持的消息主题：" + message.getTopic());
            throw new PfscBusinessException("18008", "不支持的消息主题[" + message.getTopic() + "]");
        }
        PfscInvoiceResultMsgBO msgBO = JSON.parseObject(message.getContent(), PfscInvoiceResultMsgBO.class);
        // A null parse result, for example from null content, is reported as error 18001.
        if (msgBO == null) {
            messageStatus.fail("消息内容为空");
            throw new PfscBusinessException("18001", "消息内容[content]不能为空");
        }
        // These three fields are set here rather than taken from the message, so same-named values
        // in the content are overwritten.
        msgBO.setSeq(Sequence.getInstance().nextId());
        msgBO.setDealResult(PfscConstants.MsgDealResult.ACCEPTED);
        msgBO.setCreateTime(new Date());

        PfscInvoiceMsgDealAbilityReqBO reqBO = new PfscInvoiceMsgDealAbilityReqBO();
        reqBO.setPfscInvoiceResultMsgBO(msgBO);
        PfscInvoiceMsgDealAbilityRspBO rspBO = pfscInvoiceMsgDealAbilityService.dealInvoiceMsg(reqBO);
        // Only "0000" counts as success. Any other code, including null, marks the message failed
        // with the service's description and rethrows that same code.
        if (!"0000".equals(rspBO.getRespCode())) {
            messageStatus.fail(rspBO.getRespDesc());
            throw new PfscBusinessException(rspBO.getRespCode(), rspBO.getRespDesc());
        }
    }
}
