/*
 * Sends a receipt confirmation document to the remote finance system and returns its parsed reply.
 * transfer checks five required fields, serialises the request object to JSON, posts it as UTF-8
 * to an endpoint read from the Spring Environment, then checks the status and body and parses the
 * body in place. Unlike the other two services here, every failure after validation is a
 * PfscExternalBusinessException with code 18002. JSON parsing is not wrapped, so a malformed body
 * surfaces as fastjson's own exception.
 */
package com.zenronix.pfsc.external.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.pfsc.external.api.BusiTransferRecAmtConfirmService;
import com.zenronix.pfsc.external.api.bo.BusiTransferRecAmtConfirmReqBO;
import com.zenronix.pfsc.external.api.bo.BusiTransferRecAmtConfirmRspBO;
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

/**
 * 收款确认单连接远光财务系统
 *
 */
@Service
public class BusiTransferRecAmtConfirmServiceImpl implements BusiTransferRecAmtConfirmService {

    private static final Logger log = LoggerFactory.getLogger(BusiTransferRecAmtConfirmServiceImpl.class);

    @Autowired
    private Environment prop;//配置环境


    @Override
    public BusiTransferRecAmtConfirmRspBO transfer(BusiTransferRecAmtConfirmReqBO reqBO) {
        // The whole request is logged at info level before validation, so rejected input also
        // appears in the log.
        if(log.isInfoEnabled()){
            log.info("收款确认单传送远光财务系统服务入参："+reqBO);
        }
        /**
         * 收款确认单传送远光财务系统服务
         *
         *     2.请求参数校验
         *     3.构建报文
         *     4.通过HTTP方式传送远光财务系统
         */
        //2.请求参数校验
        String seqid = reqBO.getSeqid();
        // seqid is read once and reused in the later error messages and exception texts.
        if(!StringUtils.hasText(seqid)){
            log.error("唯一标示[seqid]不能为空,reqBO="+reqBO);
            throw new PfscExternalBusinessException("0001","唯一标示[seqid]不能为空");
        }
        if(!StringUtils.hasText(reqBO.getSsdw())){
            log.error("所属单位[ssdw]不能为空,reqBO="+reqBO);
            throw new PfscExternalBusinessException("0001","所属单位[ssdw]不能为空");
        }
        // Here yhdm and flowid go through hasText like the other fields, so "" and blank strings
        // are rejected too, not just null.
        if(!StringUtils.hasText(reqBO.getYhdm())){
            log.error("用户代码[yhdm]不能为空,reqBO="+reqBO);
            throw new PfscExternalBusinessException("0001","用户代码[yhdm]不能为空");
        }
        if(!StringUtils.hasText(reqBO.getFlowid())){
            log.error("流程ID[flowid]不能为空,reqBO="+reqBO);
            throw new PfscExternalBusinessException("0001","流程ID[flowid]不能为空");
        }
        if(reqBO.getItems() == null || reqBO.getItems().isEmpty()){
            log.error("明细[items]不能为空,reqBO="+reqBO);
            throw new PfscExternalBusinessException("0001","明细[items]不能为空");
        }

        //3.构建报文
        String reqStr = JsonUtils.objectBeanToJsonString(reqBO) ;
        log.info("请求报文："+reqStr);
        //4.通过HTTP方式传送远光财务系统
        HttpRetBean httpRetBean ;
        try {
            byte[] bytes = reqStr.getBytes(StandardCharsets.UTF_8);
            // A null or malformed endpoint property fails inside new URI and is caught below as
            // 18002, together with transport errors.
            httpRetBean = HSHttpHelper.doUrlPostRequest(new URI(prop.getProperty("ESB_RECAMTCONFIRM_SEND_YUANGUANG_URL")),
                    HSNHttpHeader.getRequestHeaders("json"),bytes,"UTF-8",false);
        } catch (Exception e) {
            log.error("收款确认单传送远光财务系统失败,seqid="+seqid,e);
            throw new PfscExternalBusinessException("18002","收款确认单传送远光财务系统失败,seqid="+seqid);
        }
        // The status code and seqid go into the exception message so the caller sees them; for
        // example, a 500 reply yields text ending in http_status=500,seqid= followed by the id.
        if (httpRetBean.getStatus() != 200) {
            log.error("收款确认单传送远光财务系统失败,http_status=" + httpRetBean.getStatus()+",seqid="+seqid);
            throw new PfscExternalBusinessException("18002","收款确认单传送远光财务系统失败,http_status=" + httpRetBean.getStatus()+",seqid="+seqid);
        }
        //响应报文
        final String returnString = httpRetBean.getStr();
        log.info("响应报文："+returnString);
        // hasText treats a whitespace-only body as empty, as well as null or "".
        if(!StringUtils.hasText(returnString)){
            log.error("收款确认单传送远光财务系统失败,响应报文为空");
            throw new PfscExternalBusinessException("18002","收款确认单传送远光财务系统失败,响应报文为空");
        }

        BusiTransferRecAmtConfirmRspBO rspBO = new BusiTransferRecAmtConfirmRspBO();

        JSONObject rspJsonObject = JSONObject.parseObject(returnString);
        rspBO.setSeqid(rspJsonObject.getString("seqid"));
        rspBO.setCwdjid(rspJsonObject.getString("cwdjid"));
        rspBO.setRspcode(rspJsonObject.getString("rspcode"));
        rspBO.setRspmsg(rspJsonObject.getString("rspmsg"));

        return rspBO;
    }
}
