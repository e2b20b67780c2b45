/*
 * Sends a payment approval request to the remote finance system over HTTP and maps the JSON reply
 * into a response object. transferApplyPay checks the required fields, serialises the request to
 * JSON, posts it as UTF-8 bytes to a URL read from the Spring Environment, and needs status 200
 * and a non-empty body before resolveRsp parses it. Missing input throws code 0001, a failed call
 * 18002 and unparseable JSON 18000, while a non-200 status or an empty body throws a plain
 * RuntimeException.
 */
package com.zenronix.pfsc.external.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.pfsc.external.api.BusiTransferApplyPayService;
import com.zenronix.pfsc.external.api.bo.BusiTransferApplyPayReqBO;
import com.zenronix.pfsc.external.api.bo.BusiTransferApplyPayRspBO;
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
 *  付款审批单号连接远光财务系统
 */
@Service
public class BusiTransferApplyPayServiceImpl implements BusiTransferApplyPayService {

    private static final Logger log = LoggerFactory.getLogger(BusiTransferApplyPayServiceImpl.class);

    /**
     * Looked up on every call for the endpoint URL, and again when a non-200 status is logged.
     */
    @Autowired
    private Environment prop;//配置环境

    /**
     * 付款审批单号连接远光财务系统
     *
     * @param reqBO 请求参数
     * @return 远光财务系统的响应
     */
    @Override
    public BusiTransferApplyPayRspBO transferApplyPay(BusiTransferApplyPayReqBO reqBO) {
        if (log.isDebugEnabled()) {
            log.debug("付款审批单号连接远光财务系统服务的实现类 入参："+reqBO.toString());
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
        // Unlike seqid and ssdw, yhdm and flowid are only tested for null, so an empty string
        // passes through.
        if(null == reqBO.getYhdm()) {
            log.error("用户Id不能为空,reqBO="+reqBO);
            throw new PfscExternalBusinessException("0001","用户Id不能为空");
        }
        if(null == reqBO.getFlowid()) {
            log.error("流程Id不能为空,reqBO="+reqBO);
            throw new PfscExternalBusinessException("0001","流程Id不能为空");
        }
        if(null == reqBO.getItems() || reqBO.getItems().isEmpty()) {
            log.error("请求Item集合不能为空,reqBO="+reqBO);
            throw new PfscExternalBusinessException("0001","请求Item集合不能为空");
        }

        String reqStr = JsonUtils.objectBeanToJsonString(reqBO) ;
        log.info(  "请求报文为：" + reqStr);
        HttpRetBean httpRetBean ;
        try {
            byte[] bytes = reqStr.getBytes(StandardCharsets.UTF_8);
            // An unset property makes new URI throw NullPointerException and a malformed one
            // URISyntaxException; both reach the catch below along with transport errors and
            // become 18002.
            httpRetBean = HSHttpHelper.doUrlPostRequest(new URI(prop.getProperty("ESB_APPLYPAY_SEND_YUANGUANG_URL")),
                    HSNHttpHeader.getRequestHeaders("json"),bytes,"UTF-8",false);
        } catch (Exception e) {
            log.error("付款审批单连接远光财务系统 失败,汇总单编号为:" + reqBO.getSeqid(),e);
            throw new PfscExternalBusinessException("18002","付款审批单连接远光财务系统 失败");
        }
        // Only exactly 200 counts as success; another 2xx code such as 201 also throws.
        if (httpRetBean.getStatus() != 200) {
            log.error("付款审批单号调用远光财务接口下发系统失败[http_status=" + httpRetBean.getStatus() + "], [http_url=" + prop.getProperty("ESB_APPLYPAY_SEND_YUANGUANG_URL") + "]");
            throw new RuntimeException("付款审批单号调用远光财务接口下发系统失败");
        }else{
            log.info(  "付款审批单号调用远光财务接口下发系统成功响应报文：" + httpRetBean.getStr());
        }
//        解析返回报文
        String returnString;
        returnString = httpRetBean.getStr();
        // isEmpty catches null and "" only, so a body of spaces goes on to parsing.
        if (StringUtils.isEmpty(returnString)) {
            log.info(  "付款审批单号调用远光财务接口下发系统失败响应报文为空！");
            throw new RuntimeException("付款审批单号调用远光财务接口下发系统失败响应报文为空！");
        }
        BusiTransferApplyPayRspBO rspBO = new BusiTransferApplyPayRspBO();
        resolveRsp(returnString, rspBO);
        return rspBO;
    }

    /**
     * 解析返回报文
     * @param returnString 响应报文
     * @param rspBO 待填充的响应对象
     */
    private void resolveRsp(String returnString, BusiTransferApplyPayRspBO rspBO) {
        log.debug("--接口返回的报文:" + returnString);
        JSONObject rspJsonObject;
        try {
            rspJsonObject = JSONObject.parseObject(returnString);
        } catch (Exception e) {
            log.error("付款审批单号调用远光财务接口---->解析响应报文出错, json:" + returnString , e);
            throw new PfscExternalBusinessException("18000","解析响应报文出错");
        }
        // getString yields null for a key the reply lacks, so the matching field stays null
        // instead of failing; cwdjid lands in financeNo and rspcode in responeCode.
        rspBO.setSeqId(rspJsonObject.getString("seqid"));
        rspBO.setFinanceNo(rspJsonObject.getString("cwdjid"));
        rspBO.setResponeCode(rspJsonObject.getString("rspcode"));
        rspBO.setRspMsg(rspJsonObject.getString("rspmsg"));

    }
}
