/*
 * Fetches invoice mailing status from an external endpoint for each notification in the request
 * map and gathers the delivery records into one response. getInvoiceWayData builds a small JSON
 * body per entry and wraps it with ESBParamUtil, using a supplier-specific value read from the
 * Environment. It posts the wrapped body to the URL in ESB_INVOICE_SEND_JD_URL and passes the
 * reply text to resolveRsp. resolveRsp parses the reply and appends VOs to the list already held
 * by the response object. A failure on one entry is logged and only that entry is skipped, so the
 * response can hold fewer notifications than were requested.
 */
package com.zenronix.pfsc.external.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.pfsc.external.api.BusiInvoiceWayDataService;
import com.zenronix.pfsc.external.api.bo.BusiInvoiceWayDataReqBO;
import com.zenronix.pfsc.external.api.bo.BusiInvoiceWayDataRspBO;
import com.zenronix.pfsc.external.api.bo.BusiInvoiceWayDataVO;
import com.zenronix.pfsc.core.external.api.exception.PfscExternalBusinessException;
import com.zenronix.pfsc.external.utils.ESBParamUtil;
import com.zenronix.pfsc.external.utils.http.HSHttpHelper;
import com.zenronix.pfsc.external.utils.http.HSNHttpHeader;
import com.zenronix.pfsc.external.utils.http.HttpRetBean;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class BusiInvoiceWayDataServiceImpl implements BusiInvoiceWayDataService {

    private static final Logger log = LoggerFactory.getLogger(BusiInvoiceWayDataServiceImpl.class);

    /**
     * Supplies both the per-supplier values and the endpoint URL at call time.
     */
    @Autowired
    private Environment prop;

    @Override
    public BusiInvoiceWayDataRspBO getInvoiceWayData(BusiInvoiceWayDataReqBO reqBO){
        if (log.isDebugEnabled())
            log.debug("调第三方接口获取发票邮寄状态信息服务的实现入参：" + reqBO.toString());
        // A null or empty map is rejected with code 0001 before any request is sent.
        if(reqBO.getQueryData() == null || reqBO.getQueryData().isEmpty()) {
            throw new PfscExternalBusinessException("0001", "查询发票邮寄状态入参不能为空");
        }
        BusiInvoiceWayDataRspBO rspBO = new BusiInvoiceWayDataRspBO();
        List<BusiInvoiceWayDataVO> dataVOList = new ArrayList<BusiInvoiceWayDataVO>();
        // The list is attached up front so resolveRsp can add to it through
        // rspBO.getMailStatusList().
        rspBO.setMailStatusList(dataVOList);
        StringBuffer sb = null;
        Map<String,String> dataMap=reqBO.getQueryData();
        // The key is the notification number (markId) and the value is the supplier id; each entry
        // is requested separately.
        for (Map.Entry<String, String> entry : dataMap.entrySet()) {
            try {
                String markId = entry.getKey();
                String suppliedId = entry.getValue();
                sb = new StringBuffer();
                // For markId A1 the body becomes {"markId":"A1"}.
                sb.append("{").append("\"markId\":").append("\"" + markId + "\"").append("}");
                String reqStr = sb.toString();
                // For supplier id 7 this reads the property SUPPLIER_ID_7.
                String hsn = prop.getProperty("SUPPLIER_ID_" + suppliedId);
                String reqEsbStr = ESBParamUtil.getEsbReqStr(reqStr, hsn, "BUSINESS_PAY");
                log.info("第三方接口获取发票邮寄状态信息接口--->发票邮寄状态信息服务实现类--请求报文:" + reqEsbStr);
                HttpRetBean httpRetBean;
                try {
                    httpRetBean = HSHttpHelper.doUrlPostRequest(new URI(prop.getProperty("ESB_INVOICE_SEND_JD_URL")),
                            HSNHttpHeader.getRequestHeaders("json"), reqEsbStr.getBytes(StandardCharsets.UTF_8),
                            "UTF-8", false);
                } catch (Exception e) {
                    log.error("第三方接口发票邮寄状态信息接口业务服务--->调用获取发票邮寄状态信息接口失败,开票通知编号为" + markId + "供应商Id为：" + suppliedId + " err:" + e.getMessage(), e);
                    // This exception and the two thrown below are caught by the outer catch, so
                    // they end only the current entry.
                    throw new PfscExternalBusinessException("18002", "调用获取发票邮寄状态信息接口失败");
                }
                // Any status other than 200 is treated as a failure, and the body is not read.
                if (httpRetBean.getStatus() != 200) {
                    log.error("调用获取发票邮寄状态信息接口下发系统失败[http_status=" + httpRetBean.getStatus() + "], [http_url=" + prop.getProperty("ESB_INVOICE_APPLY_JD_URL") + "]");
                    throw new RuntimeException("调用获取发票邮寄状态信息接口下发系统失败");
                }
                log.info("调用发票邮寄状态信息接口下发系统响应报文：" + httpRetBean.getStr());
                String returnString = httpRetBean.getStr();
                if (StringUtils.isEmpty(returnString)) {
                    log.info("调用发票邮寄状态信息接口下发系统响应报文为空！");
                    throw new RuntimeException("调用发票邮寄状态信息接口下发系统响应报文为空！");
                }
                // The VO is seeded with the notification number so resolveRsp can carry it onto
                // every record it creates.
                BusiInvoiceWayDataVO dataVO = new BusiInvoiceWayDataVO();
                dataVO.setNotificationNo(markId);
                resolveRsp(returnString,rspBO,dataVO);
            }catch (Exception e){
                // Every failure for this entry ends here and only the key and value are logged, so
                // the loop moves on to the next entry.
                log.error("获取发票邮寄详情失败通知单:"+entry.getKey()+";供应商："+entry.getValue());
            }
        }
        return rspBO;
    }

    private void resolveRsp(String returnString, BusiInvoiceWayDataRspBO rspBO, BusiInvoiceWayDataVO dataVO) {
        JSONObject rspJsonObject = null;
        try {
            rspJsonObject = JSONObject.parseObject(returnString);
        } catch (Exception e) {
            log.error("获取发票邮寄信息接口---->解析响应报文出错," + returnString, e);
            throw new PfscExternalBusinessException("18000", "获取发票邮寄状态--解析响应报文出错");
        }
        // The cast requires resultCode to be a JSON string in the reply.
        String resultCode = (String) rspJsonObject.get("resultCode");
        // Code 3305 adds a single VO that carries only the code and message, with no delivery
        // fields.
        if (resultCode.equals("3305")) {
            dataVO.setResultCode(resultCode);
            dataVO.setResultMsg(rspJsonObject.getString("resultMessage"));
            rspBO.getMailStatusList().add(dataVO);
        } else {
            JSONArray resultArray = null;
            try {
                // Otherwise result is read as a JSON array, and each element becomes one VO; an
                // empty array adds nothing for this notification.
                resultArray = JSONObject.parseArray(rspJsonObject.getString("result"));
                for (int i = 0; i < resultArray.size(); i++) {
                    JSONObject jsonObject = resultArray.getJSONObject(i);
                    dataVO.setPostId(jsonObject.getString("postId"));
                    dataVO.setDeliveryId(jsonObject.getString("deliveryId"));
                    dataVO.setPostCompany(jsonObject.getString("postCompany"));
                    dataVO.setPostTime(jsonObject.getString("postTime"));
                    dataVO.setState(jsonObject.getString("state"));
                    dataVO.setResultCode(resultCode);

                    dataVO.setResultMsg(jsonObject.getString("resultMessage"));
                    rspBO.getMailStatusList().add(dataVO);
                    String notificationNo = dataVO.getNotificationNo();
                    // A fresh VO replaces the one just added, so the next element does not
                    // overwrite it. Two elements give two VOs with the same notification number,
                    // and the last fresh VO is dropped.
                    dataVO = new BusiInvoiceWayDataVO();
                    dataVO.setNotificationNo(notificationNo);
                }
            } catch (Exception e) {
                // Parse failures are rethrown with code 18000, which the caller's loop logs before
                // skipping the entry.
                log.error("第三方接口获取开票数据接口业务服务---->解析响应报文获取返回开票信息错误");
                throw new PfscExternalBusinessException("18000", "第三方接口获取开票数据接口业务服务---->解析响应报文获取返回开票信息错误");
            }
        }
    }
}
