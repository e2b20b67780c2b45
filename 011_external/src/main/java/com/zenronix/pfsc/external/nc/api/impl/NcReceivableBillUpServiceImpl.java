/*
 * Sends a receivable bill to the endpoint named by ESB_RECEIVABLE_BILL_UP_URL as a hand-built JSON
 * body and turns the reply into a NcReceivableBillUpRspBO. receivableBillUp calls initReqStr to
 * assemble the body, posts it, and on status 200 returns the object resolveRspMsg builds from
 * ufinterface.sendresult. A non-200 status or an exception inside the call yields respCode "8888".
 * The body layout matches the collection bill's except for the sett_org key and JSON-encoding of
 * id.
 */
package com.zenronix.pfsc.external.nc.api.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.pfsc.external.nc.api.NcReceivableBillUpService;
import com.zenronix.pfsc.external.nc.api.bo.NcReceivableBillUpReqBO;
import com.zenronix.pfsc.external.nc.api.bo.NcReceivableBillUpRspBO;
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
public class NcReceivableBillUpServiceImpl implements NcReceivableBillUpService {

    private static final Logger log = LoggerFactory.getLogger(NcReceivableBillUpServiceImpl.class);

    /**
     * Consulted on each call; a missing URL key leads to new URI(null) throwing, reported as 8888.
     */
    @Autowired
    private Environment prop;

    @Override
    public  NcReceivableBillUpRspBO receivableBillUp(NcReceivableBillUpReqBO reqBO) {
        // Kept only on failure paths, where it carries the 8888 code; on status 200 the parsed
        // object replaces it.
        NcReceivableBillUpRspBO extRspBO =new NcReceivableBillUpRspBO();
        // Outside the try, so a null reqBO throws NullPointerException to the caller rather than
        // producing 8888.
        String reqEsbStr = initReqStr(reqBO);
        try {
            HttpRetBean httpRetBean = HSHttpHelper.doUrlPostRequest(new URI(prop.getProperty("ESB_RECEIVABLE_BILL_UP_URL")),
                HSNHttpHeader.getRequestHeaders("json"), reqEsbStr.getBytes(StandardCharsets.UTF_8), "UTF-8", false);
            // Success means status exactly 200; every other status gives 8888 and the body is not
            // read.
            if (httpRetBean.getStatus() != 200) {
                log.error("获取应收单接口业务业务失败-接口返回失败[http_status=" + httpRetBean.getStatus() + "], [http_url=" + prop.getProperty("ESB_RECEIVABLE_BILL_UP_URL") + "]" + reqEsbStr);
                extRspBO.setRespCode("8888");
                extRspBO.setRespDesc("获取应收单接口业务业务失败");
            } else {
                // The object from resolveRspMsg is returned as is, so a reply lacking sendresult
                // comes back with a null respCode.
                String returnString = httpRetBean.getStr();
                log.error("获取应收单接口业务信息服务响应报文：" + returnString);
                //解析响应信息
                extRspBO = this.resolveRspMsg(returnString);
            }
        } catch (Exception e) {
            // Also catches parse failures and ClassCastExceptions thrown while resolving the
            // reply.
            log.error("获取应收单接口业务业务调用失败" + e);
            extRspBO.setRespCode("8888");
            extRspBO.setRespDesc("获取应收单接口业务业务失败");
        }
        return extRspBO;
    }

    /**
     * A null id gives an empty string, which is posted as the body; otherwise the keys are written
     * in the fixed order below.
     */
    private String initReqStr(NcReceivableBillUpReqBO reqBO) {
        StringBuffer sb = new StringBuffer();
        if(null!=reqBO.getId()){
            // id is JSON-encoded like the billhead values, so "A1" becomes {"id":"A1" and 5
            // becomes {"id":5.
            sb.append("{").append("\"id\":"+JSON.toJSONString(reqBO.getId()));
            // Without billhead the object holds only the id entry.
            if(null!=reqBO.getBillHead()){
                sb.append(",\"billhead\": ").append("{");
                // Values are written as JSON values: strings quoted and escaped, a null getter
                // result as null.
                sb.append("\"billdate\":"+JSON.toJSONString(reqBO.getBillHead().getBilldate())).append(",");
                sb.append("\"billmaker\":"+JSON.toJSONString(reqBO.getBillHead().getBillmaker())).append(",");
                sb.append("\"isflowbill\":"+JSON.toJSONString(reqBO.getBillHead().getIsflowbill())).append(",");
                sb.append("\"isinit\":"+JSON.toJSONString(reqBO.getBillHead().getIsinit())).append(",");
                sb.append("\"isreded\":"+JSON.toJSONString(reqBO.getBillHead().getIsreded())).append(",");
                sb.append("\"local_money\":"+JSON.toJSONString(reqBO.getBillHead().getLocal_money())).append(",");
                sb.append("\"money\":"+JSON.toJSONString(reqBO.getBillHead().getMoney())).append(",");
                sb.append("\"objtype\":"+JSON.toJSONString(reqBO.getBillHead().getObjtype())).append(",");
                sb.append("\"pk_currtype\":"+JSON.toJSONString(reqBO.getBillHead().getPk_currtype())).append(",");
                sb.append("\"pk_deptid\":"+JSON.toJSONString(reqBO.getBillHead().getPk_deptid())).append(",");
                sb.append("\"pk_group\":"+JSON.toJSONString(reqBO.getBillHead().getPk_group())).append(",");
                sb.append("\"pk_org\":"+JSON.toJSONString(reqBO.getBillHead().getPk_org())).append(",");
                sb.append("\"scomment\":"+JSON.toJSONString(reqBO.getBillHead().getScomment())).append(",");
                // sett_org is written between scomment and src_syscode.
                sb.append("\"sett_org\":"+JSON.toJSONString(reqBO.getBillHead().getSett_org())).append(",");
                sb.append("\"src_syscode\":"+JSON.toJSONString(reqBO.getBillHead().getSrc_syscode())).append(",");
                sb.append("\"syscode\":"+JSON.toJSONString(reqBO.getBillHead().getSyscode())).append(",");
                sb.append("\"customer\":"+JSON.toJSONString(reqBO.getBillHead().getCustomer())).append(",");
                sb.append("\"recaccount\":"+JSON.toJSONString(reqBO.getBillHead().getRecaccount())).append(",");

                sb.append("\"Def1\":"+JSON.toJSONString(reqBO.getBillHead().getDef1())).append(",");
                sb.append("\"Def2\":"+JSON.toJSONString(reqBO.getBillHead().getDef2())).append(",");
                sb.append("\"Def3\":"+JSON.toJSONString(reqBO.getBillHead().getDef3())).append(",");
                sb.append("\"Def4\":"+JSON.toJSONString(reqBO.getBillHead().getDef4())).append(",");
                // No trailing comma after Def5; the bodys entry adds its own leading comma.
                sb.append("\"Def5\":"+JSON.toJSONString(reqBO.getBillHead().getDef5()));
                // bodys goes inside billhead and only for a non-empty list; one item yields
                // ...,"Def5":null,"bodys": {"item":[{...}]}}} after the two closing appends.
                if(null!=reqBO.getItem() && reqBO.getItem().size()>0){
                sb.append(",\"bodys\": {\n" +
                        "              \"item\":");
                sb.append(JSON.toJSONString(reqBO.getItem()));
                sb.append("}");
                }
                sb.append("}");
            }
            sb.append("}");
        }
        return sb.toString();
    }

    /**
     * Maps the reply's sendresult block onto a new response object; errors it throws are left for
     * the caller's catch.
     */
    private NcReceivableBillUpRspBO resolveRspMsg(String returnString) {
        NcReceivableBillUpRspBO extRspBO =new NcReceivableBillUpRspBO();
        // A null or empty reply short-circuits to 8888 without parsing.
        if (StringUtils.isEmpty(returnString)) {
            extRspBO.setRespCode("8888");
            extRspBO.setRespDesc("获取应收单载接口业务信息服务响应报文为空");
            return extRspBO;
        }
        //解析响应 JSON 字符串
        JSONObject rspJsonObject = JSONObject.parseObject(returnString);
        // parseObject throws on non-JSON input, and this cast throws if ufinterface is not an
        // object; both end up as 8888 in the caller.
        JSONObject jsonObject = (JSONObject) rspJsonObject.get("ufinterface");
        //截取报文中相关信息，组织响应对象
        if(jsonObject!=null){
            // Values below are cast to String, so a numeric entry such as resultcode 1 throws
            // ClassCastException, which the caller reports as 8888.
            JSONObject jsonPo = (JSONObject)jsonObject.get("sendresult");
            if(jsonPo!=null){
                // Absent keys leave the fields null.
                extRspBO.setRespCode((String) jsonPo.get("resultcode"));
                extRspBO.setResultdescription((String) jsonPo.get("resultdescription"));
                extRspBO.setContent((String) jsonPo.get("content"));
                extRspBO.setBillpk((String) jsonPo.get("billpk"));
                extRspBO.setFilename((String) jsonPo.get("filename"));
            }
        }

        // With ufinterface or sendresult absent, all fields remain null, including respCode.
        return extRspBO;
    }

}
