/*
 * Uploads a sales bill, logging the serialized request and later the response text. The URL
 * property is read from the environment on every call, so a changed setting takes effect without a
 * restart. A failure while sending and a non-200 status both end in PfscExternalBusinessException
 * with code 18002. The response body is only logged, never parsed.
 */
package com.zenronix.pfsc.external.service.impl;

import com.zenronix.pfsc.core.external.api.exception.PfscExternalBusinessException;
import com.zenronix.pfsc.external.atour.api.BillInfoUploadExternalService;
import com.zenronix.pfsc.external.atour.api.bo.BillInfoUploadExtReqBO;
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

/**
 * 销售单上传开票平台：请求转为 JSON 报文 POST 到配置 ESB_BILL_INFO_UPLOAD_EXTERNAL_URL，HTTP 200 即上传成功
 */
@Service
public class BillInfoUploadExternalServiceImpl implements BillInfoUploadExternalService {

    private static final Logger log = LoggerFactory.getLogger(BillInfoUploadExternalServiceImpl.class);

    @Autowired
    private Environment prop;

    @Override
    public void billInfoUpload(BillInfoUploadExtReqBO reqBO) {
        String reqStr = JsonUtils.objectBeanToJsonString(reqBO);
        log.info("销售单上传开票平台请求报文：" + reqStr);
        HttpRetBean httpRetBean;
        try {
            // Every exception is caught here. A missing or malformed URL property, which raises
            // NullPointerException or URISyntaxException from new URI, is reported the same way as
            // a network failure.
            httpRetBean = HSHttpHelper.doUrlPostRequest(new URI(prop.getProperty("ESB_BILL_INFO_UPLOAD_EXTERNAL_URL")),
                    HSNHttpHeader.getRequestHeaders("json"), reqStr.getBytes(StandardCharsets.UTF_8), "UTF-8", false);
        } catch (Exception e) {
            log.error("销售单上传开票平台失败", e);
            throw new PfscExternalBusinessException("18002", "销售单上传开票平台失败");
        }
        // Only the status is checked, so a 200 whose body reports an error still counts as a
        // successful upload.
        if (httpRetBean.getStatus() != 200) {
            log.error("销售单上传开票平台失败[http_status=" + httpRetBean.getStatus() + "], [http_url="
                    + prop.getProperty("ESB_BILL_INFO_UPLOAD_EXTERNAL_URL") + "]" + httpRetBean.getStr());
            throw new PfscExternalBusinessException("18002", "销售单上传开票平台失败");
        }
        log.info("销售单上传开票平台响应报文：" + httpRetBean.getStr());
    }
}
