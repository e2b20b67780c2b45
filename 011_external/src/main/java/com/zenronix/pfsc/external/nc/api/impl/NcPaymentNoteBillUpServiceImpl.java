/*
 * Sends a payment bill to an HTTP endpoint and maps the reply into a response object.
 * paymentNoteBillUp has initReqStr assemble a JSON body by hand, with jsonText escaping each text
 * value, and posts it as UTF-8 to the URL from the Spring Environment. A 200 reply body goes to
 * resolveRspMsg, whose result is returned directly. A non-200 status or an exception while posting
 * or parsing gives respCode "8888", and calls share no mutable state.
 */
package com.zenronix.pfsc.external.nc.api.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.pfsc.external.nc.api.NcPaymentNoteBillUpService;
import com.zenronix.pfsc.external.nc.api.bo.NcPaymentNoteBillUpReqBO;
import com.zenronix.pfsc.external.nc.api.bo.NcPaymentNoteBillUpRspBO;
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
 * 获取付款单接口业务
 */
@Service
public class NcPaymentNoteBillUpServiceImpl implements NcPaymentNoteBillUpService {

    private static final Logger log = LoggerFactory.getLogger(NcPaymentNoteBillUpServiceImpl.class);

    /**
     * Supplies ESB_PAYMENT_NOTE_BILL_UP_URL, which is read on every call: once for the request and
     * once for the log line.
     */
    @Autowired
    private Environment prop;

    /**
     * Returns resolveRspMsg's result on HTTP 200 and an 8888 response otherwise. The request
     * string is built before the try block, so a null reqBO throws to the caller instead of
     * producing 8888.
     */
    @Override
    public NcPaymentNoteBillUpRspBO paymentNoteBillUp(NcPaymentNoteBillUpReqBO reqBO) {
        //响应报文
        NcPaymentNoteBillUpRspBO extRspBO = new NcPaymentNoteBillUpRspBO();
        //请求报文
        String reqEsbStr = initReqStr(reqBO);

        //调接口
        log.debug("--begin--");
        // From here on, every exception is turned into the same 8888 response, including one
        // thrown when the URL property is missing or malformed.
        try {

            // The body is encoded as UTF-8 to agree with the "UTF-8" charset name passed with it.
            HttpRetBean httpRetBean = HSHttpHelper.doUrlPostRequest(new URI(prop.getProperty("ESB_PAYMENT_NOTE_BILL_UP_URL")), HSNHttpHeader.getRequestHeaders("json"), reqEsbStr.getBytes(StandardCharsets.UTF_8), "UTF-8", false);
            // Logged at debug on every call, with the status, the URL and the full request body.
            log.debug("获取付款单接口业务业务失败-接口返回失败[http_status=" + httpRetBean.getStatus() + "], [http_url="+prop.getProperty("ESB_PAYMENT_NOTE_BILL_UP_URL")+"]" + reqEsbStr);
            if (httpRetBean.getStatus() != 200) {
                // On any status other than exactly 200, the reply body is logged at info before
                // the fixed 8888 response is returned.
                log.info("获取付款单接口业务业务失败-接口返回失败httpRetBean.src="+httpRetBean.getStr());
                extRspBO.setRespCode("8888");
                extRspBO.setRespDesc("获取付款单接口业务业务失败");
                return extRspBO;
            } else {
                String returnString = httpRetBean.getStr();
                log.debug("获取付款单接口业务信息服务响应报文："+returnString);
                // The parsed object is returned as is, so respCode holds only what the reply
                // carries and can be null.
                return resolveRspMsg(returnString);
            }

        } catch (Exception e) {
            // Also catches parse failures from resolveRspMsg, such as text that is not JSON or a
            // resultcode that is not a string.
            log.error("获取付款单接口业务业务调用失败"+e);
            extRspBO.setRespCode("8888");
            extRspBO.setRespDesc("获取付款单接口业务业务失败");
            return extRspBO;
        }
    }

    /**
     *
     * 方法描述：拼接请求报文
     * @param reqBO
     * @return
     */
    private String initReqStr(NcPaymentNoteBillUpReqBO reqBO) {
        // Writes the JSON text by hand so that optional head fields can be left out. A null id
        // gives an empty string. With an id but no bill head, the result is just the id: id 9
        // becomes {"id":"9"}.
        log.debug("开始拼接入参报文");
        //请求报文
        StringBuffer sb = new StringBuffer();
        if(null!=reqBO.getId()){
            sb.append("{")
                    .append("\"id\":\""+jsonText(reqBO.getId())).append("\",");
            if(null!=reqBO.getBillHead()){
                // Each field is followed by a comma. billstatus, objtype, src_syscode, syscode
                // and settleflag are always appended, and a trailing comma is removed before the
                // closing brace.
                sb.append("\"billhead\": ").append("{");
                // Most text fields are skipped when they are null or "". Here def20 is written
                // only when it has content.
                if(null!=reqBO.getBillHead().getDef20() && !"".equals(reqBO.getBillHead().getDef20())){
                    sb.append("\"def20\":\"" +jsonText(reqBO.getBillHead().getDef20())).append("\",");
                }
                if(null!=reqBO.getBillHead().getDef6() && !"".equals(reqBO.getBillHead().getDef6())){
                    sb.append("\"def6\":\"" +jsonText(reqBO.getBillHead().getDef6())).append("\",");
                }
                if(null!=reqBO.getBillHead().getBilldate() && !"".equals(reqBO.getBillHead().getBilldate())){
                    sb.append("\"billdate\":\"" +jsonText(reqBO.getBillHead().getBilldate())).append("\",");
                }
                if(null!=reqBO.getBillHead().getBillmaker() && !"".equals(reqBO.getBillHead().getBillmaker())){
                    sb.append("\"billmaker\":\"" +jsonText(reqBO.getBillHead().getBillmaker())).append("\",");
                }
                // Because billstatus is not checked, a null value goes through jsonText as the
                // text null, giving "billstatus":"null". The same holds for objtype, src_syscode,
                // syscode and settleflag.
                sb.append("\"billstatus\":\"" +jsonText(reqBO.getBillHead().getBillstatus())).append("\",");
                if(null!=reqBO.getBillHead().getCreator() && !"".equals(reqBO.getBillHead().getCreator())){
                    sb.append("\"creator\": \"" +jsonText(reqBO.getBillHead().getCreator())).append("\",");
                }
                if(null!=reqBO.getBillHead().getIsinit() && !"".equals(reqBO.getBillHead().getIsinit())){
                    sb.append("\"isinit\":\""+jsonText(reqBO.getBillHead().getIsinit())).append("\",");
                }
                if(null!=reqBO.getBillHead().getIsreded() && !"".equals(reqBO.getBillHead().getIsreded())){
                    sb.append("\"isreded\":\""+jsonText(reqBO.getBillHead().getIsreded())).append("\",");
                }
                // The amounts are checked only for null and are sent as quoted strings of their
                // String.valueOf form, so 100 becomes "local_money":"100".
                if(null!=reqBO.getBillHead().getLocal_money()){
                    sb.append("\"local_money\":\""+jsonText(reqBO.getBillHead().getLocal_money())).append("\",");
                }
                if(null!=reqBO.getBillHead().getMoney()){
                    sb.append("\"money\":\"" +jsonText(reqBO.getBillHead().getMoney())).append("\",");
                }
                sb.append("\"objtype\":\""+jsonText(reqBO.getBillHead().getObjtype())).append("\",");
                if(null!=reqBO.getBillHead().getPk_billtype() && !"".equals(reqBO.getBillHead().getPk_billtype())){
                    sb.append("\"pk_billtype\":\""+jsonText(reqBO.getBillHead().getPk_billtype())).append("\",");
                }
                if(null!=reqBO.getBillHead().getPk_currtype() && !"".equals(reqBO.getBillHead().getPk_currtype())){
                    sb.append("\"pk_currtype\":\""+jsonText(reqBO.getBillHead().getPk_currtype())).append("\",");
                }
                if(null!=reqBO.getBillHead().getPk_group() && !"".equals(reqBO.getBillHead().getPk_group())){
                    sb.append("\"pk_group\":\""+jsonText(reqBO.getBillHead().getPk_group())).append("\",");
                }
                if(null!=reqBO.getBillHead().getPk_org() && !"".equals(reqBO.getBillHead().getPk_org())){
                    sb.append("\"pk_org\":\""+jsonText(reqBO.getBillHead().getPk_org())).append("\",");
                }
                if(null!=reqBO.getBillHead().getPk_tradetype() && !"".equals(reqBO.getBillHead().getPk_tradetype())){
                    sb.append("\"pk_tradetype\":\""+jsonText(reqBO.getBillHead().getPk_tradetype())).append("\",");
                }
                sb.append("\"src_syscode\":\""+jsonText(reqBO.getBillHead().getSrc_syscode())).append("\",");
                sb.append("\"syscode\":\""+jsonText(reqBO.getBillHead().getSyscode())).append("\",");
                if(null!=reqBO.getBillHead().getPk_deptid() && !"".equals(reqBO.getBillHead().getPk_deptid())){
                    sb.append("\"pk_deptid\":\""+jsonText(reqBO.getBillHead().getPk_deptid())).append("\",");
                }
                if(null!=reqBO.getBillHead().getPayaccount() && !"".equals(reqBO.getBillHead().getPayaccount())){
                    sb.append("\"payaccount\":\""+jsonText(reqBO.getBillHead().getPayaccount())).append("\",");
                }
                if(null!=reqBO.getBillHead().getRecaccount() && !"".equals(reqBO.getBillHead().getRecaccount())){
                    sb.append("\"recaccount\":\""+jsonText(reqBO.getBillHead().getRecaccount())).append("\",");
                }
                if(null!=reqBO.getBillHead().getPk_balatype() && !"".equals(reqBO.getBillHead().getPk_balatype())){
                    sb.append("\"pk_balatype\":\""+jsonText(reqBO.getBillHead().getPk_balatype())).append("\",");
                }
                // def10 is checked only for null, unlike def5 to def8 and def20, so an empty def10
                // is still sent as "def10":"".
                if(null!=reqBO.getBillHead().getDef10()){
                    sb.append("\"def10\":\""+jsonText(reqBO.getBillHead().getDef10())).append("\",");
                }
                sb.append("\"settleflag\":\""+jsonText(reqBO.getBillHead().getSettleflag())).append("\",");
                if(null!=reqBO.getBillHead().getDef5() && !"".equals(reqBO.getBillHead().getDef5())){
                    sb.append("\"def5\":\""+jsonText(reqBO.getBillHead().getDef5())).append("\",");
                }
                if(null!=reqBO.getBillHead().getDef7() && !"".equals(reqBO.getBillHead().getDef7())){
                    sb.append("\"def7\":\""+jsonText(reqBO.getBillHead().getDef7())).append("\",");
                }
                if(null!=reqBO.getBillHead().getSupplier() && !"".equals(reqBO.getBillHead().getSupplier())){
                    sb.append("\"supplier\":\""+jsonText(reqBO.getBillHead().getSupplier())).append("\",");
                }
                if(null!=reqBO.getBillHead().getDef8() && !"".equals(reqBO.getBillHead().getDef8())){
                    sb.append("\"def8\":\""+jsonText(reqBO.getBillHead().getDef8())).append("\",");
                }
                // fastjson serializes the item list whole inside "bodys": {"item": [...]}. A null
                // or empty list leaves bodys out. Since the block ends in '}', the trim below acts
                // only when no items were written.
                if(null != reqBO.getItem() && reqBO.getItem().size() > 0){
                    sb.append("\"bodys\": {\n" +
                            "              \"item\":");
                    sb.append(JSON.toJSONString(reqBO.getItem()));
                    sb.append("}");
                }
                // setLength shortens the buffer by one character, which drops the trailing comma
                // left by the last head field.
                if (sb.charAt(sb.length() - 1) == ',') {
                    sb.setLength(sb.length() - 1);
                }
                sb.append("}");
            }
            // With a bill head, the last character is '}' and nothing changes. Without one, this
            // removes the comma after id.
            if (sb.charAt(sb.length() - 1) == ',') {
                sb.setLength(sb.length() - 1);
            }
            sb.append("}");
        }
        log.debug("付款单接口拼接入参："+sb.toString());
        return sb.toString();
    }

    /**
     * Escapes a value for use between quotes. fastjson quotes and escapes the value's string form,
     * and the first and last characters are then cut off. For example, tab becomes \t, a"b becomes
     * a\"b, and null becomes null.
     */
    private static String jsonText(Object value) {
        String quoted = JSON.toJSONString(String.valueOf(value));
        return quoted.substring(1, quoted.length() - 1);
    }

    /**
     *
     * 方法描述：解析响应报文
     * @param returnString
     * @return
     */
    private NcPaymentNoteBillUpRspBO resolveRspMsg(String returnString) {
        NcPaymentNoteBillUpRspBO extRspBO = new NcPaymentNoteBillUpRspBO();
        // isEmpty is true for both null and "". Either gives 8888 with a description of an empty
        // reply, without parsing.
        if (StringUtils.isEmpty(returnString)) {
            extRspBO.setRespCode("8888");
            extRspBO.setRespDesc("获取付款单载接口业务信息服务响应报文为空");
            return extRspBO;
        }
        //将字符串转换为JSon对象
        JSONObject rspJsonObject = JSONObject.parseObject(returnString);
        // Takes result fields only from ufinterface.sendresult. When either level is missing,
        // every field stays unset. A non-object at either level throws ClassCastException, which
        // paymentNoteBillUp reports as 8888.
        JSONObject jsonObject = (JSONObject) rspJsonObject.get("ufinterface");
        if(jsonObject != null){
            JSONObject jsonPo = (JSONObject) jsonObject.get("sendresult");
            if(jsonPo != null){
                extRspBO.setRespCode((String)jsonPo.get("resultcode"));
                extRspBO.setResultdescription((String)jsonPo.get("resultdescription"));
                extRspBO.setContent((String)jsonPo.get("content"));
                extRspBO.setBillpk((String)jsonPo.get("billpk"));
                extRspBO.setFilename((String)jsonPo.get("filename"));
            }
        }
        return extRspBO;
    }
}
