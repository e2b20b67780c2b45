/*
 * Sends a material summary document to the remote finance system and returns the parsed reply.
 * transferEntryTotal validates the request, turns it into a JSON body, posts it as UTF-8 to an
 * endpoint taken from the Spring Environment, and accepts only HTTP 200 with a non-empty body.
 * resolveRsp then reads four string keys from the JSON into the response object. Failures map to
 * 0001 for bad input, 18002 for a failed call and 18000 for bad JSON, while a non-200 status or an
 * empty body raises a plain RuntimeException instead.
 */
package com.zenronix.pfsc.external.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.pfsc.external.api.BusiTransferEntryTotalService;
import com.zenronix.pfsc.external.api.bo.BusiTransferEntryTotalReqBO;
import com.zenronix.pfsc.external.api.bo.BusiTransferEntryTotalRspBO;
import com.zenronix.pfsc.core.external.api.exception.PfscExternalBusinessException;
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

/***
 *  物质汇总单 连接 远光财务系统
 */
@Service
public class BusiTransferEntryTotalServiceImpl implements BusiTransferEntryTotalService {

    private static final Logger log = LoggerFactory.getLogger(BusiTransferEntryTotalServiceImpl.class);

    @Autowired
    private Environment prop;//配置环境

    @Override
    public BusiTransferEntryTotalRspBO transferEntryTotal(BusiTransferEntryTotalReqBO reqBO) {
        // The guard avoids building the toString text when debug output is off.
        if (log.isDebugEnabled()) {
            log.debug("物质汇总单连接远光财务系统 服务的实现类入参："+reqBO.toString());
        }
//        必传参数空校验
        if(null == reqBO.getSeqid() || ! StringUtils.hasText(reqBO.getSeqid())) {
            log.error("唯一标志（物质汇总编号）不能为空,reqBO="+reqBO);
            throw new PfscExternalBusinessException("0001","唯一标志（物质汇总编号）不能为空");
        }
        if(null == reqBO.getSsdw() || ! StringUtils.hasText(reqBO.getSsdw())) {
            log.error("所属单位不能为空,reqBO="+reqBO);
            throw new PfscExternalBusinessException("0001","所属单位不能为空");
        }
        // yhdm and flowid get a null test only, so an empty value still reaches the remote call.
        if(null == reqBO.getYhdm()) {
            log.error("用户Id不能为空,reqBO="+reqBO);
            throw new PfscExternalBusinessException("0001","用户Id不能为空");
        }
        if(null == reqBO.getFlowid()) {
            log.error("流程Id不能为空,reqBO="+reqBO);
            throw new PfscExternalBusinessException("0001","流程Id不能为空");
        }
        // An item list of size zero fails the same way as a null one, and the items are not
        // checked one by one.
        if(null == reqBO.getItems() || reqBO.getItems().isEmpty()) {
            log.error("请求Item集合不能为空,reqBO="+reqBO);
            throw new PfscExternalBusinessException("0001","请求Item集合不能为空");
        }

        String reqStr = JsonUtils.objectBeanToJsonString(reqBO) ;
        log.info(  "请求报文为：" + reqStr);
        HttpRetBean httpRetBean ;
        try {
            byte[] bytes = reqStr.getBytes(StandardCharsets.UTF_8);
            // Building the URI sits inside the try, so an unset or malformed endpoint property is
            // reported as code 18002, the same as a connection failure.
            httpRetBean = HSHttpHelper.doUrlPostRequest(new URI(prop.getProperty("ESB_ENTRYTOTAL_SEND_YUANGUANG_URL")),
                    HSNHttpHeader.getRequestHeaders("json"),bytes,"UTF-8",false);
        } catch (Exception e) {
            log.error("物质汇总单连接远光财务系统 失败,汇总单编号为:" + reqBO.getSeqid(),e);
            throw new PfscExternalBusinessException("18002","物质汇总单连接远光财务系统 失败");
        }
        // The configured URL is read again here so the log shows the endpoint that returned the
        // status.
        if (httpRetBean.getStatus() != 200) {
            log.error("物质汇总单号调用远光财务接口下发系统失败[http_status=" + httpRetBean.getStatus() + "], [http_url=" + prop.getProperty("ESB_ENTRYTOTAL_SEND_YUANGUANG_URL") + "]");
            throw new RuntimeException("物质汇总单号调用远光财务接口下发系统失败");
        }else{
            log.info(  "物质汇总单号调用远光财务接口下发系统成功响应报文：" + httpRetBean.getStr());
        }
//        解析返回报文
        String returnString;
        returnString = httpRetBean.getStr();
        // A null or "" body throws here, but a whitespace-only body still reaches the parser.
        if (StringUtils.isEmpty(returnString)) {
            log.info(  "物质汇总单号调用远光财务接口下发系统失败响应报文为空！");
            throw new RuntimeException("物质汇总单号调用远光财务接口下发系统失败响应报文为空！");
        }
        BusiTransferEntryTotalRspBO rspBO = new BusiTransferEntryTotalRspBO();
        resolveRsp(returnString, rspBO);
        return rspBO;
    }

    /**
     * 解析返回报文
     * @param returnString 响应报文
     * @param rspBO 待填充的响应对象
     */
    private void resolveRsp(String returnString, BusiTransferEntryTotalRspBO rspBO) {
        log.debug("--接口返回的报文:" + returnString);
        JSONObject rspJsonObject;
        try {
            // A malformed body is logged in full with the cause and rethrown as 18000.
            rspJsonObject = JSONObject.parseObject(returnString);
        } catch (Exception e) {
            log.error("物质汇总单号调用远光财务接口---->解析响应报文出错, json:" + returnString , e);
            throw new PfscExternalBusinessException("18000","解析响应报文出错");
        }
        rspBO.setSeqId(rspJsonObject.getString("seqid"));
        rspBO.setFinanceNo(rspJsonObject.getString("cwdjid"));
        rspBO.setResponeCode(rspJsonObject.getString("rspcode"));
        rspBO.setRspMsg(rspJsonObject.getString("rspmsg"));

    }
}
