/*
 * Cancels a merchant trade by posting the request, serialized as UTF-8 JSON, to the address in the
 * "URL" environment property, and turns the reply into a response BO. Any exception while building
 * the URI or posting is logged at debug level and swallowed. httpRetBean then stays null, which
 * the status check turns into a RuntimeException. A non-200 status or an empty body also raises a
 * RuntimeException, and a body that cannot be parsed raises PfscExternalBusinessException with
 * code 18000.
 */
package com.zenronix.pfsc.external.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.pfsc.external.api.PayCancelTradeService;
import com.zenronix.pfsc.external.api.bo.PayCancelTradeReqBO;
import com.zenronix.pfsc.external.api.bo.PayCancelTradeRspBO;
import com.zenronix.pfsc.core.external.api.exception.PfscExternalBusinessException;
import com.zenronix.pfsc.external.utils.JsonUtils;
import com.zenronix.pfsc.external.utils.http.HSHttpHelper;
import com.zenronix.pfsc.external.utils.http.HSNHttpHeader;
import com.zenronix.pfsc.external.utils.http.HttpRetBean;

import java.net.URI;
import java.nio.charset.StandardCharsets;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 商户撤销交易
 */
@Service
public class PayCancelTradeServiceImpl implements PayCancelTradeService {
    private static final Logger logger = LoggerFactory.getLogger(PayCancelTradeServiceImpl.class);

    @Autowired
    private Environment prop;

    @Override
    public PayCancelTradeRspBO payCancelTrade(PayCancelTradeReqBO reqBO) {

        String reqStr = JsonUtils.objectBeanToJsonString(reqBO);

        logger.info(reqStr);
        HttpRetBean httpRetBean = null;
        try {
            // The URI is built from the property on every call, so a missing or malformed "URL"
            // value only shows up here, as a caught exception.
            httpRetBean = HSHttpHelper.doUrlPostRequest(new URI(prop.getProperty("URL")), HSNHttpHeader.getRequestHeaders("json"), reqStr.getBytes(StandardCharsets.UTF_8), "UTF-8", false);
        } catch (Exception e) {
            logger.debug("调用异常:{}", e.getMessage());
        }
        // This check covers both the swallowed exception (null bean) and any HTTP status other
        // than 200.
        if (httpRetBean == null || httpRetBean.getStatus() != 200) {
            throw new RuntimeException("商户撤销交易 接口服务--->调用ESB接口系统失败");
        }

        logger.info("商户撤销交易 接口服务--->调用ESB接口系统失败：" + httpRetBean.getStr());
        String returnString = httpRetBean.getStr();
        // isEmpty rejects only null and "", so a whitespace-only body gets through and reaches the
        // JSON parser.
        if (StringUtils.isEmpty(returnString)) {
            throw new RuntimeException("商户撤销交易 接口服务--->调用ESB接口系统响应报文为空！");
        }
        logger.info("--接口返回的报文:" + returnString);

        JSONObject rspJsonObject;
        try {
            rspJsonObject = JSONObject.parseObject(returnString);
        } catch (Exception e) {
            // The parser's own error is dropped and only the fixed code and message reach the
            // caller.
            throw new PfscExternalBusinessException("18000", "解析响应报文出错");
        }

        PayCancelTradeRspBO rspBO = new PayCancelTradeRspBO();
        // getString returns null for a key that is absent, so a reply without rspcode or rspmsg
        // yields null fields rather than an error.
        rspBO.setRetCode(rspJsonObject.getString("rspcode"));
        rspBO.setRetMsg(rspJsonObject.getString("rspmsg"));
        return rspBO;
    }
}
