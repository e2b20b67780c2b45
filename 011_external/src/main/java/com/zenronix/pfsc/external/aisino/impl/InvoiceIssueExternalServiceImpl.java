/*
 * Sends an invoice-issue request to an external HTTP endpoint and reduces the reply to a response
 * code and description. invoiceIssue turns the request into JSON with initReqStr, POSTs it as
 * UTF-8 to the URL in the ESB_INVOICE_ISSUE_EXTERNAL_URL property, and on HTTP 200 hands the body
 * to resolveRspMsg. resolveRspMsg reads returnCode and returnMessage from the JSON. A non-200
 * status, an empty body, or an exception inside the try block all produce code 8888.
 */
package com.zenronix.pfsc.external.aisino.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.pfsc.external.aisino.api.InvoiceIssueExternalService;
import com.zenronix.pfsc.external.aisino.api.bo.BillDownloadExtRspBO;
import com.zenronix.pfsc.external.aisino.api.bo.InvoiceIssueExtReqBO;
import com.zenronix.pfsc.external.aisino.api.bo.InvoiceIssueExtRspBO;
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
public class InvoiceIssueExternalServiceImpl implements InvoiceIssueExternalService {

    private static final Logger log = LoggerFactory.getLogger(InvoiceIssueExternalServiceImpl.class);

    @Autowired
    private Environment prop;

    @Override
    public InvoiceIssueExtRspBO invoiceIssue(InvoiceIssueExtReqBO invoiceIssueExtReqBO) {
        InvoiceIssueExtRspBO extRspBO = new InvoiceIssueExtRspBO();
        // 初始化请求报文信息
        String reqEsbStr = initReqStr(invoiceIssueExtReqBO);
        try {
            // A missing or malformed URL property makes the URI constructor throw; the catch below
            // turns that into an 8888 reply.
            HttpRetBean httpRetBean = HSHttpHelper.doUrlPostRequest(
                    new URI(prop.getProperty("ESB_INVOICE_ISSUE_EXTERNAL_URL")),
                    HSNHttpHeader.getRequestHeaders("json"),
                    reqEsbStr.getBytes(StandardCharsets.UTF_8), "UTF-8", false);
            // Only exactly 200 counts as success, so other 2xx codes such as 201 also return 8888.
            if (httpRetBean.getStatus() != 200) {
                log.error("发票开具API接口业务业务失败-接口返回失败[http_status=" + httpRetBean.getStatus() + "], [http_url=" + prop.getProperty("ESB_INVOICE_ISSUE_EXTERNAL_URL") + "]" + reqEsbStr);
                extRspBO.setRespCode("8888");
                extRspBO.setRespDesc("发票开具API接口业务业务失败");
                return extRspBO;
            }
            String returnString = httpRetBean.getStr();
            log.error("发票开具API接口业务信息服务响应报文：" + returnString);
            // 解析响应报文信息
            BillDownloadExtRspBO rspBO = resolveRspMsg(returnString);
            // If returnCode or returnMessage is absent from the JSON, the matching field is set to
            // null rather than to 8888.
            extRspBO.setRespCode(rspBO.getRespCode());
            extRspBO.setRespDesc(rspBO.getRespDesc());
        } catch (Exception e) {
            log.error("发票开具API接口业务业务调用失败" + e);
            extRspBO.setRespCode("8888");
            extRspBO.setRespDesc("发票开具API接口业务业务失败");
            return extRspBO;
        }
        return extRspBO;
    }

    /**
     * 初始化请求报文信息
     */
    private  String initReqStr(InvoiceIssueExtReqBO reqBO){
        String reqStr = JsonUtils.objectBeanToJsonString(reqBO);
        return reqStr;
    }

    /**
     * 解析响应报文信息
     */
    private BillDownloadExtRspBO resolveRspMsg(String returnString){
        BillDownloadExtRspBO extRspBO = new BillDownloadExtRspBO();
        // Treats both a null and an empty body as a failed reply.
        if (StringUtils.isEmpty(returnString)) {
            extRspBO.setRespCode("8888");
            extRspBO.setRespDesc("发票开具API接口业务信息服务响应报文为空");
            return extRspBO;
        }
        // A body that is not a JSON object, or a non-string returnCode such as a number, throws
        // here; invoiceIssue's catch then returns 8888.
        JSONObject jsonObject = JSONObject.parseObject(returnString);
        extRspBO.setRespCode((String) jsonObject.get("returnCode"));
        extRspBO.setRespDesc((String) jsonObject.get("returnMessage"));
        return extRspBO;
    }
}
