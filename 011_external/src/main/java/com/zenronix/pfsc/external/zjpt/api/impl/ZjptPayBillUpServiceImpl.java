/*
 * Sends payment bills to an external endpoint and returns the per-bill results it reports back.
 * payBillUp builds a JSON array string from the request items with initReqStr, encodes it with
 * YptAesUtil using the zjpt_pass_key property, and POSTs it to the URL held in
 * ESB_ZJPT_PAY_BILL_UP_URL. A non-200 status returns code 8888. Otherwise the body goes to
 * resolveRspMsg, which decodes it with the same passkey and maps each array element to a
 * ZjptPayBillUpRspBO. Encoding, HTTP and parse failures all end as code 8888, because the
 * resolveRspMsg call sits inside payBillUp's try.
 */
package com.zenronix.pfsc.external.zjpt.api.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.pfsc.core.external.api.exception.PfscExternalBusinessException;
import com.zenronix.pfsc.external.utils.YptAesUtil;
import com.zenronix.pfsc.external.utils.http.HSHttpHelper;
import com.zenronix.pfsc.external.utils.http.HSNHttpHeader;
import com.zenronix.pfsc.external.utils.http.HttpRetBean;
import com.zenronix.pfsc.external.zjpt.api.ZjptPayBillUpService;
import com.zenronix.pfsc.external.zjpt.api.bo.ZjptPayBillUpReqBO;
import com.zenronix.pfsc.external.zjpt.api.bo.ZjptPayBillUpRspBO;
import com.zenronix.pfsc.external.zjpt.api.bo.ZjptPayBillUpServiceReqBO;
import com.zenronix.pfsc.external.zjpt.api.bo.ZjptPayBillUpServiceRspBO;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 推送付款单接口
 * ESB_ZJPT_PAY_BILL_UP_URL
 */
@Service
public class ZjptPayBillUpServiceImpl implements ZjptPayBillUpService {

    private final static Logger log = LoggerFactory.getLogger(ZjptPayBillUpServiceImpl.class);

    /**
     * Supplies both the passkey and the endpoint URL, read on every call, so property changes
     * apply to the next request.
     */
    @Autowired
    private Environment prop;

    @Override
    public ZjptPayBillUpServiceRspBO payBillUp(ZjptPayBillUpServiceReqBO reqBO) {
        // A single response object is reused by every failure path in this method.
        ZjptPayBillUpServiceRspBO zjptPayBillUpRspBO = new ZjptPayBillUpServiceRspBO();

        //请求参数拼接
        String reqEsbStr = initReqStr(reqBO);
        // The same passkey must also be passed on to resolveRspMsg, because the reply is decoded
        // with it.
        String passkey=prop.getProperty("zjpt_pass_key");
        //加密请求报文
        try {
            // If encoding fails, no HTTP call is made and 8888 is returned.
            reqEsbStr= YptAesUtil.encode(reqEsbStr,passkey,"0");
        } catch (Exception e) {
            e.printStackTrace();
            zjptPayBillUpRspBO.setRespCode("8888");
            zjptPayBillUpRspBO.setRespDesc("获取付款单接口业务失败");
            return zjptPayBillUpRspBO;
        }
        log.debug("--begin--");
        try {
            //调用接口
            HttpRetBean httpRetBean = HSHttpHelper.doUrlPostRequest(
                    new URI(prop.getProperty("ESB_ZJPT_PAY_BILL_UP_URL")),
                    HSNHttpHeader.getRequestHeaders("json"),reqEsbStr.getBytes(StandardCharsets.UTF_8),"UTF-8",false);
            // Logs the status and the already encoded body before the status is checked, so it
            // runs for successful calls too.
            log.debug("获取付款单接口业务失败-接口返回失败[http_status=" + httpRetBean.getStatus()+ "], [http_url="+prop.getProperty("ESB_ZJPT_PAY_BILL_UP_URL")+"]"+ reqEsbStr);
			// Any status other than exactly 200, including other 2xx codes, is treated as failure.
			if (httpRetBean.getStatus()!=200){
				log.info("获取付款单接口业务失败-接口返回失败httpRetBean.src="+httpRetBean.getStr());
                zjptPayBillUpRspBO.setRespCode("8888");
                zjptPayBillUpRspBO.setRespDesc("获取付款单接口业务失败");
                return  zjptPayBillUpRspBO;
			}
            //获取返回报文
            String returnString = httpRetBean.getStr();
            log.debug("获取付款单接口业务信息服务响应报文：" + returnString);
            // A PfscExternalBusinessException thrown while parsing is caught just below, so the
            // caller still gets 8888 rather than the exception.
            return resolveRspMsg(returnString,passkey);
        } catch (Exception e) {
            // The exception is concatenated into the message, so only its toString is logged,
            // without a stack trace.
            log.error("获取付款单接口业务调用失败" + e);
            zjptPayBillUpRspBO.setRespCode("8888");
            zjptPayBillUpRspBO.setRespDesc("获取付款单接口业务失败");
            return zjptPayBillUpRspBO;
        }

    }


    /**
     * Returns an empty string when the item list is null or empty, so nothing bracketed is sent.
     * Two items give "[{...},{...}]".
     */
    private String initReqStr(ZjptPayBillUpServiceReqBO zjptPayBillUpServiceReqBO) {
        log.debug("开始拼接入参报文");


        StringBuffer sb = new StringBuffer();
        if (!CollectionUtils.isEmpty(zjptPayBillUpServiceReqBO.getZjptPayBillUpReqBOS())) {
            sb.append("[");
            for (ZjptPayBillUpReqBO reqBO : zjptPayBillUpServiceReqBO.getZjptPayBillUpReqBOS()) {
                // Once anything follows the opening "[", length exceeds 1, so a comma goes before
                // every element except the first.
                if (sb.length() > 1) {
                    sb.append(",");
                }
                sb.append("{");
                // The opening brace of each element is written above, before its fields. Each
                // field ends with a comma, except isforindividual, which must stay last; a
                // trailing comma is removed before the closing brace.
                if (null != reqBO.getDataSource() && !"".equals(reqBO.getDataSource())) {
                    sb.append("\"dataSource\": ").append(jsonString(reqBO.getDataSource())).append(",");
                }
                // Unlike most string fields, this one is checked only for null, so an empty serial
                // number is still sent as "".
                if (null != reqBO.getSerialNoErp()) {
                    sb.append("\"serialNoErp\": ").append(jsonString(reqBO.getSerialNoErp())).append(",");
                }
                if (null != reqBO.getWishPayday()) {
                    // Written unquoted by string concatenation, so the value's toString text goes
                    // into the JSON as is.
                    sb.append("\"wishPayday\": " + reqBO.getWishPayday()).append(",");
                }
                if (null != reqBO.getCorpCode() && !"".equals(reqBO.getCorpCode())) {
                    sb.append("\"corpCode\": ").append(jsonString(reqBO.getCorpCode())).append(",");
                }
                if (null != reqBO.getPayerAccNo() && !"".equals(reqBO.getPayerAccNo())) {
                    sb.append("\"payerAccNo\": ").append(jsonString(reqBO.getPayerAccNo())).append(",");
                }
                if (null != reqBO.getAmt()) {
                    // setScale(2) without a rounding mode pads 12.3 to 12.30, but throws
                    // ArithmeticException for 12.345. initReqStr runs outside payBillUp's try
                    // blocks, so that exception reaches the caller.
                    sb.append("\"amt\": " + reqBO.getAmt().setScale(2)).append(",");
                }
                if (null != reqBO.getCur() && !"".equals(reqBO.getCur())) {
                    sb.append("\"cur\": ").append(jsonString(reqBO.getCur())).append(",");
                }
                if (null != reqBO.getPayeeAccNo() && !"".equals(reqBO.getPayeeAccNo())) {
                    sb.append("\"payeeAccNo\": ").append(jsonString(reqBO.getPayeeAccNo())).append(",");
                }
                if (null != reqBO.getPayeeAccName() && !"".equals(reqBO.getPayeeAccName())) {
                    sb.append("\"payeeAccName\": ").append(jsonString(reqBO.getPayeeAccName())).append(",");
                }
                if (null != reqBO.getPayeeCode() && !"".equals(reqBO.getPayeeCode())) {
                    sb.append("\"payeeCode\": ").append(jsonString(reqBO.getPayeeCode())).append(",");
                }
                if (null != reqBO.getAbs() && !"".equals(reqBO.getAbs())) {
                    sb.append("\"abs\": ").append(jsonString(reqBO.getAbs())).append(",");
                }
                if (null != reqBO.getPurpose() && !"".equals(reqBO.getPurpose())) {
                    sb.append("\"purpose\": ").append(jsonString(reqBO.getPurpose())).append(",");
                }
                if (null != reqBO.getVoucherType() && !"".equals(reqBO.getVoucherType())) {
                    sb.append("\"voucherType\": ").append(jsonString(reqBO.getVoucherType())).append(",");
                }
                if (null != reqBO.getIsforindividual() && !"".equals(reqBO.getIsforindividual())) {
                    sb.append("\"isforindividual\": ").append(jsonString(reqBO.getIsforindividual()));
                }
                // If no field was appended, the last character is "{", nothing is removed, and the
                // element becomes "{}".
                if (sb.charAt(sb.length() - 1) == ',') {
                    sb.deleteCharAt(sb.length() - 1);
                }
                sb.append("}");
            }
            sb.append("]");
        }
        log.debug("应收单拼接入参：" + sb.toString());
        return sb.toString();
    }

    /**
     * Quotes and escapes the text as a JSON string, e.g. a"b becomes "a\"b". Callers check for
     * null first, because String.valueOf(null) would give the text "null".
     */
    private static String jsonString(Object value) {
        return JSONObject.toJSONString(String.valueOf(value));
    }
    /**
     * 解密接口返回的信息然后解析
     */
    private ZjptPayBillUpServiceRspBO resolveRspMsg(String returnString,String passkey) {
        ZjptPayBillUpServiceRspBO extRspBO = new ZjptPayBillUpServiceRspBO();

        // Covers both a null and an empty body. The result is code 8888, with no decoding
        // attempted.
        if (StringUtils.isEmpty(returnString)) {
            extRspBO.setRespCode("8888");
            extRspBO.setRespDesc("获取付款单载接口业务信息服务响应报文为空");
            return extRspBO;
        }

        try {
            //对返回值进行解密
            returnString=YptAesUtil.decode(returnString, passkey,"0");
            log.info("推送付款单接口返回参数解密后的值为："+returnString);
            //转为json数组
            JSONArray rspJsonObject = JSONObject.parseArray(returnString);
            //解析返回值
            if (rspJsonObject != null) {
                List<ZjptPayBillUpRspBO> zjptPayBillUpRspBOS= new ArrayList<>();
                // Null elements are skipped, so the result list can be shorter than the reply
                // array.
                for (int i=0;i<rspJsonObject.size();i++){
                    JSONObject jsonPo = rspJsonObject.getJSONObject(i);
                    if (jsonPo != null) {
                        ZjptPayBillUpRspBO zjptRspBO= new ZjptPayBillUpRspBO();
                        // The casts need string values. A number here, for example, throws
                        // ClassCastException, which ends in the 18000 exception below.
                        zjptRspBO.setSerialNoErp((String) jsonPo.get("serialNoErp"));
                        zjptRspBO.setStatus((String) jsonPo.get("status"));
                        zjptRspBO.setMessage((String) jsonPo.get("message"));
                        zjptPayBillUpRspBOS.add(zjptRspBO);
                    }
                }
                // The list is set even when empty. No respCode is set on this path.
                extRspBO.setZjptPayBillUpRspBOS(zjptPayBillUpRspBOS);
            }
        } catch (Exception e) {
            log.error("第三方接口获取开票数据接口---->解析响应报文出错 json:" + returnString, e);
            // The response text is logged before this exception is thrown, and payBillUp converts
            // it to code 8888.
            throw new PfscExternalBusinessException("18000", "解析响应报文出错");
        }
        return extRspBO;
    }
}
