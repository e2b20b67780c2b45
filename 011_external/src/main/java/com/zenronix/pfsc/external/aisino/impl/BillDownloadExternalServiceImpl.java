/*
 * Posts an invoice download request as JSON over HTTP and maps the JSON reply onto a
 * BillDownloadExtRspBO. billDownloadExternal serializes the request with initReqStr, sends it to
 * the URL in the ESB_BILL_DOWNLOAD_EXTERNAL_URL property and passes a 200 body to resolveRspMsg. A
 * non-200 status, an exception inside the try or an empty body yields code 8888. Otherwise the
 * result carries 0000 with the nested invoice fields, or the remote returnCode and returnMessage.
 */
package com.zenronix.pfsc.external.aisino.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.pfsc.external.aisino.api.BillDownloadExternalService;
import com.zenronix.pfsc.external.aisino.api.bo.BillDownloadExtReqBO;
import com.zenronix.pfsc.external.aisino.api.bo.BillDownloadExtRspBO;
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
public class BillDownloadExternalServiceImpl implements BillDownloadExternalService {

    private static final Logger log = LoggerFactory.getLogger(BillDownloadExternalServiceImpl.class);

    @Autowired
    private Environment prop;

    @Override
    public BillDownloadExtRspBO billDownloadExternal(BillDownloadExtReqBO reqBO) {
        BillDownloadExtRspBO extRspBO = new BillDownloadExtRspBO();

        // Serialization happens before the try block, so an exception here reaches the caller
        // instead of becoming code 8888.
        String reqEsbStr = initReqStr(reqBO);

        try {
            // A missing or malformed URL property makes the URI constructor throw, which the catch
            // below turns into 8888.
            HttpRetBean httpRetBean = HSHttpHelper.doUrlPostRequest(new URI(prop.getProperty("ESB_BILL_DOWNLOAD_EXTERNAL_URL")), HSNHttpHeader.getRequestHeaders("json"), reqEsbStr.getBytes(StandardCharsets.UTF_8), "UTF-8", false);
            // Only exactly 200 counts as delivered; any other status, including other 2xx codes,
            // is reported as 8888 without reading the body.
            if (200 != httpRetBean.getStatus()) {
                log.error("获取发票下载接口业务业务失败-接口返回失败[http_status=" + httpRetBean.getStatus() + "], [http_url=" + prop.getProperty("ESB_BILL_DOWNLOAD_EXTERNAL_URL") + "]" + reqEsbStr);
                extRspBO.setRespCode("8888");
                extRspBO.setRespDesc("获取发票下载接口业务业务失败");
            } else {
                String returnString = httpRetBean.getStr();
                log.error("获取发票下载接口业务信息服务响应报文：" + returnString);
                // The reply object is replaced wholesale by the one resolveRspMsg builds.
                extRspBO = resolveRspMsg(returnString);
            }
        }catch (Exception e){
            // If resolveRspMsg throws part-way, extRspBO is still the blank object from the start,
            // so only the code and description are filled.
            log.error("获取发票下载接口业务业务调用失败" + e);
            extRspBO.setRespCode("8888");
            extRspBO.setRespDesc("获取发票下载接口业务业务失败");
            return extRspBO;
        }
        return extRspBO;

    }

    /**
     * 请求报文组装
     */
    private String initReqStr(BillDownloadExtReqBO reqBO){

        String reqStr = JsonUtils.objectBeanToJsonString(reqBO);

        return reqStr;
    }

    /**
     * Builds a fresh reply object from the raw body. An empty string gives 8888, a top-level
     * returnCode of "0000" gives success with the nested fields copied, and anything else copies
     * returnCode and returnMessage as sent.
     */
    private BillDownloadExtRspBO resolveRspMsg(String returnString){
        BillDownloadExtRspBO extRspBO = new BillDownloadExtRspBO();

        if (StringUtils.isEmpty(returnString)){
            extRspBO.setRespCode("8888");
            extRspBO.setRespDesc("获取发票下载接口业务信息服务响应报文为空");
            return extRspBO;
        }
        // 返回报文
        JSONObject jsonObject = JSONObject.parseObject(returnString);
        // A missing returnCode falls into the else branch and leaves a null response code.
        if ("0000".equals((String) jsonObject.get("returnCode"))){
            // On success the invoice data must sit under REQUEST_FPKJXX_FPJGXX_NEW. If that key is
            // absent, the getters below throw and the caller's catch reports 8888.
            JSONObject rFObject = (JSONObject) jsonObject.get("REQUEST_FPKJXX_FPJGXX_NEW");
            extRspBO.setDDH(rFObject.getString("DDH"));
            extRspBO.setFPQQLSH(rFObject.getString("FPQQLSH"));
            extRspBO.setKPLSH(rFObject.getString("KPLSH"));
            extRspBO.setFWM(rFObject.getString("FWM"));
            extRspBO.setEWM(rFObject.getString("EWM"));
            extRspBO.setFPZL_DM(rFObject.getString("FPZL_DM"));
            extRspBO.setFP_HM(rFObject.getString("FP_HM"));
            // fastjson converts these values to Date, Integer and Double. An absent key comes back
            // as null.
            extRspBO.setKPRQ(rFObject.getDate("KPRQ"));
            extRspBO.setKPLX(rFObject.getInteger("KPLX"));
            extRspBO.setHJBHSJE(rFObject.getDouble("HJBHSJE"));
            extRspBO.setKPHJSE(rFObject.getDouble("KPHJSE"));
            extRspBO.setWJLX(rFObject.getString("WJLX"));
            extRspBO.setCZDM(rFObject.getString("CZDM"));
            extRspBO.setPDF_URL(rFObject.getString("PDF_URL"));
            extRspBO.setPDF_FILE(rFObject.getString("PDF_FILE"));
            extRspBO.setRespCode("0000");
            extRspBO.setRespDesc("成功");
            return extRspBO;
        }else {
            extRspBO.setRespCode((String) jsonObject.get("returnCode"));
            extRspBO.setRespDesc((String) jsonObject.get("returnMessage"));
        }

        return extRspBO;
    }
}
