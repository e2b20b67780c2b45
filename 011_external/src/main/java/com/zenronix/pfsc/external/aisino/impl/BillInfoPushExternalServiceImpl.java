/*
 * Pushes invoice issue data to a remote endpoint and reports only a response code and description.
 * billInfoPush serializes the request, posts it as UTF-8 JSON to the URL in
 * ESB_INVOICE_ISSUE_EXTERNAL_URL and, on HTTP 200, reads the status from the returnStateInfo value
 * inside the body. Transport failures, exceptions and an empty body all give 8888.
 */
package com.zenronix.pfsc.external.aisino.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.pfsc.external.aisino.api.BillInfoPushExternalService;
import com.zenronix.pfsc.external.aisino.api.bo.BillDownloadExtRspBO;
import com.zenronix.pfsc.external.aisino.api.bo.BillInfoPushExtReqBO;
import com.zenronix.pfsc.external.aisino.api.bo.BillInfoPushExtRspBO;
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

@Service
public class BillInfoPushExternalServiceImpl implements BillInfoPushExternalService {

    private static final Logger log = LoggerFactory.getLogger(BillInfoPushExternalServiceImpl.class);

    @Autowired
    private Environment prop;

    @Override
    public BillInfoPushExtRspBO billInfoPush(BillInfoPushExtReqBO billInfoPushExtReqBO) {
        BillInfoPushExtRspBO extRspBO = new BillInfoPushExtRspBO();

        // Runs outside the try, so a serialization exception propagates to the caller rather than
        // producing 8888.
        String reqEsbStr = initReqStr(billInfoPushExtReqBO);

        try {
            HttpRetBean httpRetBean = HSHttpHelper.doUrlPostRequest(new URI(prop.getProperty("ESB_INVOICE_ISSUE_EXTERNAL_URL")), HSNHttpHeader.getRequestHeaders("json"), reqEsbStr.getBytes(StandardCharsets.UTF_8), "UTF-8", false);
            // Any status other than exactly 200 is reported as 8888, and the body is not
            // inspected.
            if (200 != httpRetBean.getStatus()) {
                log.error("发票信息推送API接口业务业务失败-接口返回失败[http_status=" + httpRetBean.getStatus() + "], [http_url=" + prop.getProperty("ESB_INVOICE_ISSUE_EXTERNAL_URL") + "]" + reqEsbStr);
                extRspBO.setRespCode("8888");
                extRspBO.setRespDesc("发票信息推送API接口业务业务失败");
            } else {
                String returnString = httpRetBean.getStr();
                log.error("发票信息推送API接口业务信息服务响应报文：" + returnString);
                // The code and message from resolveRspMsg are copied onto extRspBO.
                BillDownloadExtRspBO rspBO = resolveRspMsg(returnString);
                extRspBO.setRespCode(rspBO.getRespCode());
                extRspBO.setRespDesc(rspBO.getRespDesc());
            }
        } catch (Exception e) {
            // Covers a bad URI, HTTP errors and any parsing or cast failure thrown by
            // resolveRspMsg, always answering with 8888.
            log.error("发票信息推送API接口业务业务调用失败" + e);
            extRspBO.setRespCode("8888");
            extRspBO.setRespDesc("发票信息推送API接口业务业务失败");
            return extRspBO;
        }

        return extRspBO;
    }

    /**
     * 请求报文组装
     */
    private String initReqStr(BillInfoPushExtReqBO reqBO){

        String reqStr = JsonUtils.objectBeanToJsonString(reqBO);

        return reqStr;
    }

    /**
     * Uses a BillDownloadExtRspBO only to carry a code and description. The status comes from
     * returnStateInfo, which the cast requires to be a string; if it arrives as a nested object,
     * the cast throws and billInfoPush reports 8888.
     */
    private BillDownloadExtRspBO resolveRspMsg(String returnString){
        BillDownloadExtRspBO extRspBO = new BillDownloadExtRspBO();

        if (StringUtils.isEmpty(returnString)){
            extRspBO.setRespCode("8888");
            extRspBO.setRespDesc("发票信息推送API接口业务信息服务响应报文为空");
            return extRspBO;
        }
        // 返回报文
        JSONObject jsonObject = JSONObject.parseObject(returnString);
        // returnStateInfo 为嵌套的 JSON 字符串
        JSONObject returnStateInfo = JSONObject.parseObject((String) jsonObject.get("returnStateInfo"));
        // Unlike the download service, returnCode is read from the inner returnStateInfo object,
        // not the top level. A missing code goes to the else branch and is copied as null.
        if ("0000".equals((String) returnStateInfo.get("returnCode"))){
            extRspBO.setRespCode("0000");
            extRspBO.setRespDesc("成功");
        }else {
            extRspBO.setRespCode((String) returnStateInfo.get("returnCode"));
            extRspBO.setRespDesc((String) returnStateInfo.get("returnMessage"));
        }

        return extRspBO;
    }
}
