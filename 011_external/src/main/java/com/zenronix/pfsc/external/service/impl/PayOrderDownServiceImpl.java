/*
 * Sends a third-party merchant order by posting the request, serialized as UTF-8 JSON, to the
 * address in the "URL" environment property; success means a 200 status, and nothing is returned.
 * A null request is rejected with code 0001 before any network call.
 */
package com.zenronix.pfsc.external.service.impl;

import com.zenronix.pfsc.external.api.PayOrderDownService;
import com.zenronix.pfsc.external.api.bo.PayOrderDownReqBO;
import com.zenronix.pfsc.core.external.api.exception.PfscExternalBusinessException;
import com.zenronix.pfsc.external.utils.JsonUtils;
import com.zenronix.pfsc.external.utils.http.HSHttpHelper;
import com.zenronix.pfsc.external.utils.http.HSNHttpHeader;

import java.net.URI;
import java.nio.charset.StandardCharsets;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

/**
 * 第三方商户下订单
 */
@Service
public class PayOrderDownServiceImpl implements PayOrderDownService {

    private static final Logger logger = LoggerFactory.getLogger(PayOrderDownServiceImpl.class);

    @Autowired
    private Environment prop;
    @Override
    public void payOrderDown(PayOrderDownReqBO reqBO) {
        logger.info("第三方商户下订单 接口入参："+ reqBO);
        if (null == reqBO) {
            throw new PfscExternalBusinessException("0001", "第三方商户下订单 接口服务-入参[reqBO]不能为空");
        }

        String reqStr = JsonUtils.objectBeanToJsonString(reqBO);

        logger.info(reqStr);
        // Any failure in this block, including the non-200 RuntimeException thrown just below, is
        // caught and replaced with one fixed RuntimeException. Callers therefore cannot tell a bad
        // status from a URI or connection error. Only the log, which keeps the original exception
        // and its stack trace, shows the real cause.
        try {
            if (HSHttpHelper.doUrlPostRequest(new URI(prop.getProperty("URL")), HSNHttpHeader.getRequestHeaders("json"), reqStr.getBytes(StandardCharsets.UTF_8), "UTF-8", false).getStatus() != 200) {
                throw new RuntimeException("第三方商户下订单 接口服务--->调用第三方接口返回状态非200");
            }
            return ;
        } catch (Exception e) {
            logger.info("缴费单缴费--->调用第三方商户下订单失败" + e.getMessage(), e);
            throw new RuntimeException("出库（收入计算单）接口服务--->调用第三方接口下发系统失败");
        }
    }
}
