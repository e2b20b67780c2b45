/*
 * Sends an SMS through the notification center's HTTP endpoint. The request object is serialized
 * to JSON as it is and POSTed to the configured URL. Input errors, an empty reply and an
 * unparsable reply are thrown as IfcBusinessException. Only a parsed reply turns into a response
 * object, and its code field decides success.
 */
package com.zenronix.pfsc.external.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.pfsc.external.api.IfcEinvoiceCallHttpSendMessageService;
import com.zenronix.pfsc.external.api.bo.IfcEinvoiceCallHttpSendMessageReqBO;
import com.zenronix.pfsc.external.api.bo.IfcEinvoiceCallHttpSendMessageRspBO;
import com.zenronix.pfsc.external.common.exception.IfcBusinessException;
import com.zenronix.pfsc.external.common.utils.http.HttpUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 类功能描述：调用通知中心短信接口实现
 */
@Service("ifcEinvoiceCallHttpSendMessageService")
public class IfcEinvoiceCallHttpSendMessageServiceImpl implements IfcEinvoiceCallHttpSendMessageService {

    private static final Logger LOGGER = LoggerFactory.getLogger(IfcEinvoiceCallHttpSendMessageServiceImpl.class);

    /**
     * Endpoint URL comes from the NOTIFY_SEND_MESSAGE_URL property. Startup fails if that property
     * is missing.
     */
    @Value("${NOTIFY_SEND_MESSAGE_URL}")
    private String NOTIFY_SEND_MESSAGE_URL;

    /**
     * Validation runs first and throws code "7777". Empty or null results at each later stage
     * throw "8888". A reply that parses always returns normally, with success or failure in
     * respCode.
     */
    @Override
    public IfcEinvoiceCallHttpSendMessageRspBO callHttpSendMessage(IfcEinvoiceCallHttpSendMessageReqBO reqBO) {
        // 1.校验入参
        validateArg(reqBO);
        // 2.调用通知中心接口发送短信
        String reqJson = JSON.toJSONString(reqBO);
        if (!StringUtils.hasText(reqJson)) {
            throw new IfcBusinessException("8888", "reqBO转换json为空");
        }
        String rspJson = HttpUtil.doPost(NOTIFY_SEND_MESSAGE_URL, reqJson);
        if (!StringUtils.hasText(rspJson)) {
            throw new IfcBusinessException("8888", "调用通知中心短信接口返回空");
        }
        // 返回通知中心JSON串转JSON对象
        JSONObject rspJsonObj = JSONObject.parseObject(rspJson);
        if (null == rspJsonObj) {
            throw new IfcBusinessException("8888", "调用通知中心短信接口返回结果转换JSON为空");
        }
        // code为"0"时视为发送成功
        IfcEinvoiceCallHttpSendMessageRspBO rspBO = new IfcEinvoiceCallHttpSendMessageRspBO();
        // The match is against the string "0" only. A reply of {"code":0} holds an Integer, so
        // "0".equals returns false and the result is "8888".
        if ("0".equals(rspJsonObj.get("code"))) {
            rspBO.setRespCode("0000");
            // The notification center's message text is passed through unchanged on both branches.
            rspBO.setRespDesc((String) rspJsonObj.get("message"));
        } else {
            rspBO.setRespCode("8888");
            rspBO.setRespDesc((String) rspJsonObj.get("message"));
        }
        return rspBO;
    }

    /**
     * isEmpty rejects only null or "", so a whitespace-only mobile or content passes here, unlike
     * the hasText checks elsewhere.
     */
    private void validateArg(IfcEinvoiceCallHttpSendMessageReqBO reqBO) {
        if (null == reqBO){
            throw new IfcBusinessException("7777", "入参请求对象不能为空");
        }
        if (StringUtils.isEmpty(reqBO.getMobile())) {
            throw new IfcBusinessException("7777", "入参[mobile]不能为空");
        }
        if (StringUtils.isEmpty(reqBO.getContent())) {
            throw new IfcBusinessException("7777", "入参[content]不能为空");
        }
    }
}
