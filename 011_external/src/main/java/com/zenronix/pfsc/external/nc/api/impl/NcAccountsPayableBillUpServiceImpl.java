/*
 * Sends an accounts-payable bill to an HTTP endpoint and turns the reply into a response object.
 * accountsPayableBillUp has initReqStr build a JSON body by hand, with jsonText escaping each text
 * value. It posts that body as UTF-8 to the URL held in the Spring Environment and passes a 200
 * reply body to resolveRspMsg. A non-200 status, or an exception while posting or parsing, becomes
 * respCode "8888" with a fixed description. Calls share no mutable state, because each call builds
 * its own request string and response object.
 */
package com.zenronix.pfsc.external.nc.api.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.pfsc.external.nc.api.NcAccountsPayableBillUpService;
import com.zenronix.pfsc.external.nc.api.bo.NcAccountsPayableBillUpReqBO;
import com.zenronix.pfsc.external.nc.api.bo.NcAccountsPayableBillUpRspBO;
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
 * 获取应付单接口业务
 */
@Service
public class NcAccountsPayableBillUpServiceImpl implements NcAccountsPayableBillUpService {

	private static final Logger log = LoggerFactory.getLogger(NcAccountsPayableBillUpServiceImpl.class);

	/**
	 * Supplies ESB_ACCOUNTS_PAYABLE_BILL_UP_URL, which is looked up on every call rather than
	 * cached in a field.
	 */
	@Autowired
	private Environment prop;
	
	/**
	 * Returns the parsed reply on HTTP 200 and an 8888 response otherwise. initReqStr runs before
	 * the try block, so anything it throws, such as a NullPointerException for a null reqBO,
	 * reaches the caller instead of becoming an 8888 response.
	 */
	@Override
	public NcAccountsPayableBillUpRspBO accountsPayableBillUp(NcAccountsPayableBillUpReqBO reqBO) {
		//响应报文
		NcAccountsPayableBillUpRspBO extRspBO = new NcAccountsPayableBillUpRspBO();
		//请求报文
		String reqEsbStr = initReqStr(reqBO);
		//调接口
		try {			
            // If the property is missing or malformed, the URI cannot be built and the exception
            // is caught below as an 8888 failure. The body is encoded as UTF-8 to match the
            // charset name passed with it.
            HttpRetBean httpRetBean = HSHttpHelper.doUrlPostRequest(new URI(prop.getProperty("ESB_ACCOUNTS_PAYABLE_BILL_UP_URL")), HSNHttpHeader.getRequestHeaders("json"), reqEsbStr.getBytes(StandardCharsets.UTF_8), "UTF-8", false);
            // Logged at debug on every call, success or not, with the status, the URL and the
            // whole request body.
            log.debug("获取应付单接口业务业务失败-接口返回失败[http_status=" + httpRetBean.getStatus() + "], [http_url="+prop.getProperty("ESB_ACCOUNTS_PAYABLE_BILL_UP_URL")+"]" + reqEsbStr);
            // Only exactly 200 counts as success, so any other status, including other 2xx codes,
            // skips parsing.
            if (httpRetBean.getStatus() != 200) {
                extRspBO.setRespCode("8888");
        		extRspBO.setRespDesc("获取应付单接口业务业务失败");
        		return extRspBO;
            } else {
                String returnString = httpRetBean.getStr();
                log.debug("获取应付单接口业务信息服务响应报文："+returnString);
                // The parsed object replaces extRspBO, so its respCode comes only from the reply
                // and is null when the reply has no ufinterface.sendresult.
                extRspBO = resolveRspMsg(returnString);
            }
            return extRspBO;
		} catch (Exception e) {
			// One handler covers failures in building the URI, posting and resolveRspMsg, such as
			// unparseable JSON or a non-string resultcode, and all of them give the same 8888
			// response.
			log.error("获取应付单接口业务业务调用失败"+e);
			extRspBO.setRespCode("8888");
			extRspBO.setRespDesc("获取应付单接口业务业务失败");
			return extRspBO;
		} 
	}

	/**
	 * 
	 * 方法描述：拼接请求报文
	 * @param reqBO
	 * @return
	 */
	private String initReqStr(NcAccountsPayableBillUpReqBO reqBO) {
		// Writes the JSON text field by field instead of serializing reqBO, so only head fields
		// that pass their checks appear. A null id gives an empty string, and a null bill head
		// gives just the id: id 7 becomes {"id":"7"}.
		log.debug("开始拼接入参报文");
		//请求报文
		StringBuffer sb = new StringBuffer();
		if(null!=reqBO.getId()){
			sb.append("{")
			.append("\"id\":\""+jsonText(reqBO.getId())).append("\",");
			if(null!=reqBO.getBillHead()){
				// Every field below ends with a trailing comma; a comma left before a closing
				// brace is removed before the brace is appended.
				sb.append("\"billhead\": ").append("{");
				// accessorynum, objtype, src_syscode and syscode are always written. A null value
				// goes through jsonText as the text null, so the output is "accessorynum":"null".
				sb.append("\"accessorynum\":\"" +jsonText(reqBO.getBillHead().getAccessorynum())).append("\",");
				if(null!=reqBO.getBillHead().getBilldate() && !"".equals(reqBO.getBillHead().getBilldate())){
					sb.append("\"billdate\":\"" +jsonText(reqBO.getBillHead().getBilldate())).append("\",");
				}
				if(null!=reqBO.getBillHead().getBillmaker() && !"".equals(reqBO.getBillHead().getBillmaker())){
					sb.append("\"billmaker\":\"" +jsonText(reqBO.getBillHead().getBillmaker())).append("\",");
				}
				if(null!=reqBO.getBillHead().getCreator() && !"".equals(reqBO.getBillHead().getCreator())){
					sb.append("\"creator\": \"" +jsonText(reqBO.getBillHead().getCreator())).append("\",");
				}
				if(null!=reqBO.getBillHead().getPk_tradetype() && !"".equals(reqBO.getBillHead().getPk_tradetype())){
					sb.append("\"pk_tradetype\": \"" +jsonText(reqBO.getBillHead().getPk_tradetype())).append("\",");
				}
				if(null!=reqBO.getBillHead().getIsflowbill() && !"".equals(reqBO.getBillHead().getIsflowbill())){
					sb.append("\"isflowbill\":\"" +jsonText(reqBO.getBillHead().getIsflowbill())).append("\",");
				}
				if(null!=reqBO.getBillHead().getIsinit() && !"".equals(reqBO.getBillHead().getIsinit())){
					sb.append("\"isinit\":\""+jsonText(reqBO.getBillHead().getIsinit())).append("\",");
				}
				if(null!=reqBO.getBillHead().getIsreded() && !"".equals(reqBO.getBillHead().getIsreded())){
					sb.append("\"isreded\":\""+jsonText(reqBO.getBillHead().getIsreded())).append("\",");
				}
				// The amounts are checked only for null and are sent as quoted strings of their
				// String.valueOf form. A value whose text is 12.5 goes out as "money":"12.5".
				if(null!=reqBO.getBillHead().getLocal_money()){
					sb.append("\"local_money\":\""+jsonText(reqBO.getBillHead().getLocal_money())).append("\",");
				}
				if(null!=reqBO.getBillHead().getMoney()){
					sb.append("\"money\":\"" +jsonText(reqBO.getBillHead().getMoney())).append("\",");
				}
				sb.append("\"objtype\":\""+jsonText(reqBO.getBillHead().getObjtype())).append("\",");
				if(null!=reqBO.getBillHead().getPk_currtype() && !"".equals(reqBO.getBillHead().getPk_currtype())){
					sb.append("\"pk_currtype\":\""+jsonText(reqBO.getBillHead().getPk_currtype())).append("\",");
				}
				if(null!=reqBO.getBillHead().getPk_deptid() && !"".equals(reqBO.getBillHead().getPk_deptid())){
					sb.append("\"pk_deptid\":\""+jsonText(reqBO.getBillHead().getPk_deptid())).append("\",");
				}
				if(null!=reqBO.getBillHead().getPk_balatype() && !"".equals(reqBO.getBillHead().getPk_balatype())){
					sb.append("\"pk_balatype\":\""+jsonText(reqBO.getBillHead().getPk_balatype())).append("\",");
				}
				if(null!=reqBO.getBillHead().getPk_billtype() && !"".equals(reqBO.getBillHead().getPk_billtype())){
					sb.append("\"pk_billtype\":\""+jsonText(reqBO.getBillHead().getPk_billtype())).append("\",");
				}
				if(null!=reqBO.getBillHead().getPk_group() && !"".equals(reqBO.getBillHead().getPk_group())){
					sb.append("\"pk_group\":\""+jsonText(reqBO.getBillHead().getPk_group())).append("\",");
				}
				if(null!=reqBO.getBillHead().getPk_org() && !"".equals(reqBO.getBillHead().getPk_org())){
					sb.append("\"pk_org\":\""+jsonText(reqBO.getBillHead().getPk_org())).append("\",");
				}
				// scomment is checked only for null, so an empty comment is still sent as
				// "scomment":"".
				if(null!=reqBO.getBillHead().getScomment()){
					sb.append("\"scomment\":\""+jsonText(reqBO.getBillHead().getScomment())).append("\",");
				}
				sb.append("\"src_syscode\":\""+jsonText(reqBO.getBillHead().getSrc_syscode())).append("\",");
				sb.append("\"syscode\":\""+jsonText(reqBO.getBillHead().getSyscode())).append("\",");
				if(null!=reqBO.getBillHead().getSupplier() && !"".equals(reqBO.getBillHead().getSupplier())){
					sb.append("\"supplier\":\""+jsonText(reqBO.getBillHead().getSupplier())).append("\",");
				}
				if(null!=reqBO.getBillHead().getRecaccount() && !"".equals(reqBO.getBillHead().getRecaccount())){
					sb.append("\"recaccount\":\""+jsonText(reqBO.getBillHead().getRecaccount())).append("\",");
				}
				if(null!=reqBO.getBillHead().getDef1() && !"".equals(reqBO.getBillHead().getDef1())){
					sb.append("\"def1\":\""+jsonText(reqBO.getBillHead().getDef1())).append("\",");
				}
				if(null!=reqBO.getBillHead().getDef2() && !"".equals(reqBO.getBillHead().getDef2())){
					sb.append("\"def2\":\""+jsonText(reqBO.getBillHead().getDef2())).append("\",");
				}
				if(null!=reqBO.getBillHead().getDef3() && !"".equals(reqBO.getBillHead().getDef3())){
					sb.append("\"def3\":\""+jsonText(reqBO.getBillHead().getDef3())).append("\",");
				}
				if(null!=reqBO.getBillHead().getDef4() && !"".equals(reqBO.getBillHead().getDef4())){
					sb.append("\"def4\":\""+jsonText(reqBO.getBillHead().getDef4())).append("\",");
				}
				if(null!=reqBO.getBillHead().getDef5() && !"".equals(reqBO.getBillHead().getDef5())){
					sb.append("\"def5\":\""+jsonText(reqBO.getBillHead().getDef5())).append("\",");
				}
				// fastjson serializes the item list whole, and the code wraps it as "bodys":
				// {"item": [...]}. A null or empty list leaves bodys out. Because that block ends
				// in '}', the comma check below trims only when no items were added.
				if(null != reqBO.getItem() && reqBO.getItem().size() > 0){
					sb.append("\"bodys\": {\n" + 
	    					"              \"item\":");
					sb.append(JSON.toJSONString(reqBO.getItem()));
					sb.append("}");
				}
				if(sb.charAt(sb.length() - 1) == ','){
					sb.deleteCharAt(sb.length() - 1);
				}
			  	sb.append("}");
			}
			// When a bill head was written, the last character is '}' and nothing is trimmed.
			// Without a bill head, this removes the comma after id.
			if(sb.charAt(sb.length() - 1) == ','){
				sb.deleteCharAt(sb.length() - 1);
			}
		    sb.append("}");
		}
		log.debug("应付单接口拼接入参："+sb.toString());
		return sb.toString();
	}

	/**
	 * Escapes a value so it can sit inside quotes. fastjson quotes and escapes the value's string
	 * form, and the outer quotes are then cut off. For example, a"b becomes a\"b, and null becomes
	 * null.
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
    private NcAccountsPayableBillUpRspBO resolveRspMsg(String returnString) {
    	NcAccountsPayableBillUpRspBO extRspBO = new NcAccountsPayableBillUpRspBO();
        // isEmpty is true for both null and "", and either case returns 8888 without parsing.
        if (StringUtils.isEmpty(returnString)) {
            extRspBO.setRespCode("8888");
            extRspBO.setRespDesc("获取应付单载接口业务信息服务响应报文为空");
            return extRspBO;
        }
        //将字符串转换为JSon对象
        JSONObject rspJsonObject = JSONObject.parseObject(returnString);
        // Reads ufinterface.sendresult. If either level is missing, every field stays unset and
        // respCode is null. A non-object at either level throws ClassCastException, which the
        // caller reports as 8888.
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
