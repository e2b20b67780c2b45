/*
 * Looks up EMS parcel tracking for one tracking number and maps the reply into a BusiEmsTraceBO.
 * receiveTrace builds a fixed JSON query and posts it to the ESB_QUERY_DOPA_URL endpoint from the
 * Spring Environment. It checks the HTTP status and body, then copies state, ischeck and each
 * entry of the data array into the result. Each failure stage ends in its own exception.
 */
package com.zenronix.pfsc.external.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.pfsc.external.api.BusiEMSExpressService;
import com.zenronix.pfsc.external.api.bo.BusiEmsTraceBO;
import com.zenronix.pfsc.external.api.bo.BusiEmsTraceDetailBO;
import com.zenronix.pfsc.core.external.api.exception.PfscExternalBusinessException;
import com.zenronix.pfsc.external.utils.http.HSHttpHelper;
import com.zenronix.pfsc.external.utils.http.HSNHttpHeader;
import com.zenronix.pfsc.external.utils.http.HttpRetBean;

import java.net.HttpURLConnection;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service("busiEMSExpressService")
public class BusiEMSExpressServiceImpl implements BusiEMSExpressService {

    private static final Logger logger = LoggerFactory.getLogger(BusiEMSExpressServiceImpl.class);
    /**
     * Supplies the ESB_QUERY_DOPA_URL endpoint, which is read on every call.
     */
    @Autowired
    private Environment prop;

    @Override
    public BusiEmsTraceBO receiveTrace(String expressNo){
        StringBuffer sb = new StringBuffer();
        // Only num varies; the other fields are constants, with results asked for in descending
        // order. expressNo "E123" yields "num":"E123", while a null number is sent as the string
        // "null".
        String reqStr = sb.append("{").append("\"com\":").append("\"ems\",").append("\"num\":").append(JSON.toJSONString(String.valueOf(expressNo)) + ",").append("\"from\":").append("\"\",").append("\"phone\":").append("\"\",").append("\"to\":").append("\"\",").append("\"resultv2\":").append("\"0\",").append("\"show\":").append("\"0\",").append("\"order\":").append("\"desc\"").append("}").toString();
        logger.info("查看物流请求报文：" + reqStr);
        HttpRetBean httpRetBean;
        // Only URI parsing and the POST are caught here, and any failure from them becomes code
        // 18002.
        try {
            httpRetBean = HSHttpHelper.doUrlPostRequest(new URI(this.prop.getProperty("ESB_QUERY_DOPA_URL")), HSNHttpHeader.getRequestHeaders("json"), reqStr.getBytes(StandardCharsets.UTF_8), "UTF-8", false);
        } catch (Exception e) {
            logger.error("查看物流失败", e);
            throw new PfscExternalBusinessException("18002", "查看物流失败");
        }
        // A non-200 status throws a plain RuntimeException, not the service's business exception.
        if(httpRetBean.getStatus() != HttpURLConnection.HTTP_OK){
            logger.error("查看物流失败[http_status=" + httpRetBean.getStatus() + "], [http_url=" + this.prop.getProperty("ESB_QUERY_DOPA_URL") + "]");
            throw new RuntimeException("查看物流失败");
        }
        logger.info("查看物流响应报文：" + httpRetBean.getStr());
        String returnString = httpRetBean.getStr();
        if(StringUtils.isEmpty(returnString)) {
            logger.info("查看物流响应报文为空！");
            throw new RuntimeException("查看物流响应报文为空！");
        }

        logger.debug("--接口返回的报文:" + returnString);
        JSONObject rspJsonObject;
        // A body that is not a JSON object ends as code 18000, with the raw body logged.
        try{
            rspJsonObject = JSONObject.parseObject(returnString);
        } catch (Exception e) {
            logger.error("查看物流失败"+returnString, e);
            throw new PfscExternalBusinessException("18000", "解析响应报文出错");
        }

        BusiEmsTraceBO busiEmsTraceBO = new BusiEmsTraceBO();
        // Missing state or ischeck leave null values. A missing data array leaves an empty detail
        // list, never null.
        JSONArray datas = (JSONArray)rspJsonObject.get("data");
        busiEmsTraceBO.setStatus(rspJsonObject.getInteger("state"));
        busiEmsTraceBO.setIscheck(rspJsonObject.getInteger("ischeck"));
        // The tracking number is copied from the input, not from the reply.
        busiEmsTraceBO.setNum(expressNo);

        List<BusiEmsTraceDetailBO> busiEmsTraceDetailBOs = new ArrayList<BusiEmsTraceDetailBO>();
        if(datas != null){
            for (Object obj : datas) {
                // Each data entry must be a JSON object, or the cast throws. Entries keep the
                // reply's order, and ftime becomes the detail's time.
                JSONObject jsonObject = (JSONObject)obj;
                BusiEmsTraceDetailBO busiEmsTraceDetailBO = new BusiEmsTraceDetailBO();
                busiEmsTraceDetailBO.setTime(jsonObject.getString("ftime"));
                busiEmsTraceDetailBO.setContext(jsonObject.getString("context"));
                busiEmsTraceDetailBOs.add(busiEmsTraceDetailBO);
            }
        }
        busiEmsTraceBO.setBusiEmsTraceDetailBOs(busiEmsTraceDetailBOs);
        return busiEmsTraceBO;
    }

}
