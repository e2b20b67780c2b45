/*
 * Turns an invoice mock request into a TMC Message and MessageStatus and passes them straight to
 * the invoice query-result consumer. This lets the consumer's handling be driven by a remote
 * service call instead of a pushed message.
 */
package com.zenronix.pfsc.service.invoice.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.taobao.api.internal.tmc.Message;
import com.taobao.api.internal.tmc.MessageStatus;
import com.zenronix.pfsc.api.invoice.ability.PfscElecInvoiceMockService;
import com.zenronix.pfsc.api.invoice.ability.bo.PfscElecInvoiceMockReqBO;
import com.zenronix.pfsc.api.invoice.ability.bo.PfscElecInvoiceMockRspBO;
import com.zenronix.pfsc.consumer.ElecInvoiceQryResultComsumer;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;

@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "PFSC_GROUP_DEV", serviceInterface = PfscElecInvoiceMockService.class)
public class PfscElecInvoiceMockServiceImpl implements PfscElecInvoiceMockService {

    @Autowired
    private ElecInvoiceQryResultComsumer elecInvoiceQryResultComsumer;

    @Override
    public PfscElecInvoiceMockRspBO dealMock(PfscElecInvoiceMockReqBO reqBo) {
        PfscElecInvoiceMockRspBO rspBo = new PfscElecInvoiceMockRspBO();
        rspBo.setRespCode("0000");
        rspBo.setRespDesc("成功");
        Message message = new Message();
        MessageStatus messageStatus = new MessageStatus();
        // BeanUtils copies only readable properties whose names and types match, so request fields
        // with no matching Message or MessageStatus property are dropped.
        BeanUtils.copyProperties(reqBo, message);
        BeanUtils.copyProperties(reqBo, messageStatus);
        try {
            elecInvoiceQryResultComsumer.onMessage(message, messageStatus);
        } catch (Exception e) {
            // Any exception from the consumer is reported as code 8888 with the exception's
            // message. Otherwise the preset 0000 result is returned unchanged.
            rspBo.setRespCode("8888");
            rspBo.setRespDesc(e.getMessage());
        }
        return rspBo;
    }
}
