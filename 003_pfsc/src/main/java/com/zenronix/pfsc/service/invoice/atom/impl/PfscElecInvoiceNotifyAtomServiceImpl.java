/*
 * Tells the invoice receiver about an issued electronic invoice by SMS and email, then marks the
 * invoice as notified. It looks up the receiver record by application number, builds one message
 * text from the request's order and invoice fields, and sends it to whichever of phone and email
 * is set; the email also carries the invoice file. If either channel answers 0000, the invoice row
 * keyed by application and serial number is updated to the notified status. A missing receiver
 * record or a failed update raises a business exception; otherwise the method reports success.
 */
package com.zenronix.pfsc.service.invoice.atom.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.pfsc.constant.PfscConstants;
import com.zenronix.pfsc.dao.FscApplyReceiveInfoMapper;
import com.zenronix.pfsc.dao.FscInvoiceInfoMapper;
import com.zenronix.pfsc.exception.PfscBusinessException;
import com.zenronix.pfsc.external.api.IfcEinvoiceCallHttpSendMessageService;
import com.zenronix.pfsc.external.api.IfcEinvoiceSendMailIntfService;
import com.zenronix.pfsc.external.api.bo.IfcEinvoiceCallHttpSendMessageReqBO;
import com.zenronix.pfsc.external.api.bo.IfcEinvoiceCallHttpSendMessageRspBO;
import com.zenronix.pfsc.external.api.bo.IfcEinvoiceSendMailReqBO;
import com.zenronix.pfsc.external.api.bo.IfcEinvoiceSendMailRspBO;
import com.zenronix.pfsc.po.FscApplyReceiveInfoPO;
import com.zenronix.pfsc.po.FscInvoiceInfoPO;
import com.zenronix.pfsc.service.invoice.atom.PfscElecInvoiceNotifyAtomService;
import com.zenronix.pfsc.service.invoice.atom.bo.PfscElecInvoiceNotifyAtomReqBO;
import com.zenronix.pfsc.service.invoice.atom.bo.PfscElecInvoiceNotifyAtomRspBO;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PfscElecInvoiceNotifyAtomServiceImpl implements PfscElecInvoiceNotifyAtomService {

    private static final Logger logger = LoggerFactory.getLogger(PfscElecInvoiceNotifyAtomServiceImpl.class);

    private final FscInvoiceInfoMapper invoiceInfoMapper;

    private final FscApplyReceiveInfoMapper applyReceiveInfoMapper;

    private final IfcEinvoiceCallHttpSendMessageService ifcEinvoiceCallHttpSendMessageService;

    private final IfcEinvoiceSendMailIntfService ifcEinvoiceSendMailIntfService;

    @Autowired
    public PfscElecInvoiceNotifyAtomServiceImpl(FscInvoiceInfoMapper invoiceInfoMapper,
                                                FscApplyReceiveInfoMapper applyReceiveInfoMapper,
                                                IfcEinvoiceCallHttpSendMessageService ifcEinvoiceCallHttpSendMessageService,
                                                IfcEinvoiceSendMailIntfService ifcEinvoiceSendMailIntfService) {
        this.invoiceInfoMapper = invoiceInfoMapper;
        this.applyReceiveInfoMapper = applyReceiveInfoMapper;
        this.ifcEinvoiceCallHttpSendMessageService = ifcEinvoiceCallHttpSendMessageService;
        this.ifcEinvoiceSendMailIntfService = ifcEinvoiceSendMailIntfService;
    }

    @Override
    public PfscElecInvoiceNotifyAtomRspBO dealInvoiceNotify(PfscElecInvoiceNotifyAtomReqBO reqBo) {
        PfscElecInvoiceNotifyAtomRspBO rspBo = new PfscElecInvoiceNotifyAtomRspBO();
        // This is the status written back once at least one channel succeeds.
        Integer notified = PfscConstants.NotifyStatus.NOTIFIED;

        // 发送消息内容
        String content = "温馨提示：根据国家要求实行电子发票，您本次办理的业务订单号为" + reqBo.getOrderId()
                + "，本次生成的电子发票代码为" + reqBo.getInvoiceCode() + "，发票号码为" + reqBo.getInvoiceNo()
                + "，开票日期为" + reqBo.getInvoiceDate() + "，开票金额为" + reqBo.getAmt() + "，校验码为" + reqBo.getAntiFakeCode() +
                "。您可登录APP进行查验。感谢您的使用。";
        String filePath = reqBo.getFilePath();

        // This becomes true when any channel reports 0000; a failed send on one channel does not
        // undo a success on the other.
        boolean sendFlag = false;
        // If no receiver record exists for the application, this throws with code 18003 before any
        // message is sent.
        FscApplyReceiveInfoPO applyReceiveInfoPo = qryBillApplyReceiveInfo(reqBo.getApplyNo());

        // Only a null phone skips the SMS; any other value is passed on as the mobile number.
        if (null != applyReceiveInfoPo.getReceiveInvoicePhone()) {
            IfcEinvoiceCallHttpSendMessageReqBO messageReqBo = new IfcEinvoiceCallHttpSendMessageReqBO();
            messageReqBo.setContent(content);
            messageReqBo.setMobile(applyReceiveInfoPo.getReceiveInvoicePhone());
            IfcEinvoiceCallHttpSendMessageRspBO messageRspBo = ifcEinvoiceCallHttpSendMessageService.callHttpSendMessage(messageReqBo);
            // The guard avoids serialising the response to JSON when debug logging is off.
            if (logger.isDebugEnabled()) {
                logger.debug("发送短信返回结果：" + JSON.toJSONString(messageRspBo));
            }
            // Putting the literal first keeps a null response code from throwing; any code other
            // than 0000 counts as a failed send.
            if ("0000".equals(messageRspBo.getRespCode())) {
                sendFlag = true;
            }
        }

        if (null != applyReceiveInfoPo.getReceiveInvoiceEmail()) {
            IfcEinvoiceSendMailReqBO mailReqBo = new IfcEinvoiceSendMailReqBO();
            mailReqBo.setToUser(applyReceiveInfoPo.getReceiveInvoiceEmail());
            mailReqBo.setText(content);
            // The mail carries exactly one attachment path, the file path taken from the request.
            List<String> filePaths = new ArrayList<>();
            filePaths.add(filePath);
            mailReqBo.setFilePaths(filePaths);
            IfcEinvoiceSendMailRspBO mailRspBo = ifcEinvoiceSendMailIntfService.sendMail(mailReqBo);
            if (logger.isDebugEnabled()) {
                logger.debug("发送邮件返回结果：" + JSON.toJSONString(mailRspBo));
            }
            if ("0000".equals(mailRspBo.getRespCode())) {
                sendFlag = true;
            }
        }

        // When neither channel succeeds, for example when both phone and email are null, no update
        // is made, but the method still returns 0000 below.
        if (sendFlag) {
            // 更改发票表通知状态为已通知
            FscInvoiceInfoPO statePo = new FscInvoiceInfoPO();
            statePo.setNotifyStatus(notified);
            statePo.setApplyNo(reqBo.getApplyNo());
            statePo.setSerialNo(reqBo.getSerialNo());
            // The update is keyed by application and serial number; if no rows are affected, the
            // method throws 18006 instead of returning a failure code.
            int result = invoiceInfoMapper.updateState(statePo);
            if (result < 1) {
                throw new PfscBusinessException("18006", "更改发票信息表为已通知失败");
            }
        }

        // This point is reached both when the notified status was written and when no channel
        // succeeded.
        rspBo.setRespCode("0000");
        rspBo.setRespDesc("电子发票通知成功");
        return rspBo;
    }

    /**
     * 根据申请单号查询开票申请收票信息
     */
    private FscApplyReceiveInfoPO qryBillApplyReceiveInfo(Long applyNo) {
        // Only the application number is set on the query object.
        FscApplyReceiveInfoPO qryPo = new FscApplyReceiveInfoPO();
        qryPo.setApplyNo(applyNo);
        FscApplyReceiveInfoPO resultPo = applyReceiveInfoMapper.getModelBy(qryPo);
        // A missing record is raised as an exception rather than returned as null, so the caller
        // never receives null.
        if (null == resultPo) {
            throw new PfscBusinessException("18003", "查询开票申请收票信息表结果为空");
        }
        return resultPo;
    }
}
