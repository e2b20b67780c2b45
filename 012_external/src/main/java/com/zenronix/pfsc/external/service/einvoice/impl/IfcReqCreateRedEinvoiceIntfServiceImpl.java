/*
 * Starts a red-letter reversal (冲红) of an issued e-invoice through the Taobao e-invoice API and
 * reports the outcome in a response object rather than by throwing. The request is checked first;
 * a failed check returns at once with code "7777" and makes no remote call. A valid request is
 * copied field by field into the SDK request and sent with the shared client and session key from
 * IfcEinvoiceTaoBaoClient. An SDK ApiException becomes a failure response with respCode "0002".
 */
package com.zenronix.pfsc.external.service.einvoice.impl;

import com.alibaba.fastjson.JSON;
import com.taobao.api.ApiException;
import com.taobao.api.DefaultTaobaoClient;
import com.taobao.api.request.AlibabaEinvoiceRedCreatereqRequest;
import com.taobao.api.response.AlibabaEinvoiceRedCreatereqResponse;
import com.zenronix.pfsc.external.api.einvoice.IfcReqCreateRedEinvoiceIntfService;
import com.zenronix.pfsc.external.api.einvoice.bo.IfcReqCreateRedEinvoiceReqBO;
import com.zenronix.pfsc.external.api.einvoice.bo.IfcReqCreateRedEinvoiceRspBO;
import com.zenronix.pfsc.external.common.einvoice.base.IfcEinvoiceTaoBaoClient;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * @Description 发起发票冲红
 */
@Service("ifcReqCreateRedEinvoiceService")
public class IfcReqCreateRedEinvoiceIntfServiceImpl implements IfcReqCreateRedEinvoiceIntfService {

    private static final Logger LOGGER = LoggerFactory.getLogger(IfcReqCreateRedEinvoiceIntfServiceImpl.class);

    /**
     * Returns on three paths: a validation failure, a caught ApiException, or a completed call,
     * where only the success flag, request id and any subMsg come from the remote reply.
     */
    @Override
    public IfcReqCreateRedEinvoiceRspBO requestToCreateRedEinvoice(IfcReqCreateRedEinvoiceReqBO reqBo) {
        LOGGER.debug("发起发票冲红服务入参：{}", JSON.toJSONString(reqBo));

        IfcReqCreateRedEinvoiceRspBO rspBo = new IfcReqCreateRedEinvoiceRspBO();

        // validate param
        String validateArgStr = validateArg(reqBo);

        // A non-empty message means validation failed, so the same message goes into msg, subMsg
        // and respDesc, and every code field gets "7777".
        if (StringUtils.hasText(validateArgStr)) {
            rspBo.setIsSuccess(false);
            rspBo.setCode("7777");
            rspBo.setSubCode("7777");
            rspBo.setMsg(validateArgStr);
            rspBo.setSubMsg(validateArgStr);
            rspBo.setRespCode("7777");
            rspBo.setRespDesc(validateArgStr);

            return rspBo;
        }

        // instantiate client
        DefaultTaobaoClient client = IfcEinvoiceTaoBaoClient.getInstance();
        // The session key is fetched on each call and passed with execute, not stored on the
        // client.
        String sessionKey = IfcEinvoiceTaoBaoClient.getSessionKey();

        // client execute request
        AlibabaEinvoiceRedCreatereqRequest req = buildReqParams(reqBo);
        LOGGER.debug("组装后调用taobao发票冲红服务入参：{}", JSON.toJSONString(req));

        AlibabaEinvoiceRedCreatereqResponse rsp = null;
        try {
            rsp = client.execute(req, sessionKey);

            LOGGER.debug("调用taobao冲红服务响应出参：{}", rsp.getBody());
            // subMsg is copied only when the remote side sent one, so a null never overwrites the
            // field.
            if (rsp.getSubMsg() != null) {
                rspBo.setSubMsg(rsp.getSubMsg());
            }

        } catch (ApiException e) {
            // The SDK's error and sub-error codes and messages are passed through, and respDesc
            // takes the sub-error message as the caller-facing text.
            rspBo.setIsSuccess(false);
            rspBo.setCode(e.getErrCode());
            rspBo.setSubCode(e.getSubErrCode());
            rspBo.setMsg(e.getErrMsg());
            rspBo.setSubMsg(e.getSubErrMsg());
            rspBo.setRespCode("0002");
            rspBo.setRespDesc(e.getSubErrMsg());

            return rspBo;
        }

        // handle response
        rspBo.setIsSuccess(Boolean.valueOf(rsp.getIsSuccess()));
        rspBo.setRequestId(rsp.getRequestId());

        return rspBo;
    }

    /**
     * Fields are copied as they are. invoiceCode, invoiceNo and blueSerialNo are never validated,
     * so they may reach the API as null.
     */
    private AlibabaEinvoiceRedCreatereqRequest buildReqParams(IfcReqCreateRedEinvoiceReqBO reqBo) {
        AlibabaEinvoiceRedCreatereqRequest req = new AlibabaEinvoiceRedCreatereqRequest();
        req.setBlueSerialNo(reqBo.getBlueSerialNo());
        req.setInvoiceCode(reqBo.getInvoiceCode());
        req.setInvoiceNo(reqBo.getInvoiceNo());
        req.setPayeeRegisterNo(reqBo.getPayeeRegisterNo());
        req.setRedSerialNo(reqBo.getRedSerialNo());
        return req;
    }

    /**
     * Returns the first failing rule's message, or null when all pass. Checks run in order:
     * request object, payeeRegisterNo, then redSerialNo. hasText treats whitespace-only strings as
     * missing.
     */
    private String validateArg(IfcReqCreateRedEinvoiceReqBO reqBo) {
        if (null == reqBo) {
            return "入参对象[reqBo]不能为空";
        }
        if (!StringUtils.hasText(reqBo.getPayeeRegisterNo())) {
            return "销售方税号[payeeRegisterNo]不能为空";
        }
        if (!StringUtils.hasText(reqBo.getRedSerialNo())) {
            return "红票流水号[redSerialNo]不能为空";
        }
        return null;
    }

}
