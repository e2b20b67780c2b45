/*
 * Checks a request whose header and detail items must be filled in, sends it as a JSON POST in
 * UTF-8 to a configured URL, and turns the JSON reply into a response object holding seqid,
 * cwdjid, rspcode and rspmsg. The steps run strictly in order: validate, serialise, send, check
 * the status, check the body, parse, then map. Any failure stops the sequence with an exception
 * rather than returning a partial response. Missing input fields give code "0001", call failures
 * "18002" and parse failures "18000".
 */
package com.zenronix.pfsc.external.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.pfsc.external.api.BusiOutStockIncomeCalcService;
import com.zenronix.pfsc.external.api.bo.BusiOutStockIncomeCalcDetailReqBO;
import com.zenronix.pfsc.external.api.bo.BusiOutStockIncomeCalcReqBO;
import com.zenronix.pfsc.external.api.bo.BusiOutStockIncomeCalcRspBO;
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

@Service
public class BusiOutStockIncomeCalcServiceImpl implements BusiOutStockIncomeCalcService {

    private static final Logger logger = LoggerFactory.getLogger(BusiOutStockIncomeCalcServiceImpl.class);

    /**
     * Read on each call to obtain the endpoint URL; no other configuration is used.
     */
    @Autowired
    private Environment prop;

    @Override
    public BusiOutStockIncomeCalcRspBO receiveIncomeCalc(BusiOutStockIncomeCalcReqBO reqBO) {
        // Runs before validation, so rejected and null requests appear in the log too.
        logger.info("出库（收入计算单）接口入参：" +reqBO);
        if (null == reqBO) {
            throw new PfscExternalBusinessException("0001", "出库（收入计算单）接口服务-入参[reqBO]不能为空");
        }
        if (!StringUtils.hasText(reqBO.getSeqid())) {
            throw new PfscExternalBusinessException("0001", "出库（收入计算单）接口服务-唯一标示[seqid]不能为空");
        }
        if (!StringUtils.hasText(reqBO.getSsdw())) {
            throw new PfscExternalBusinessException("0001", "出库（收入计算单）接口服务-所属单位[ssdw]不能为空");
        }
        if (!StringUtils.hasText(reqBO.getYhdm())) {
            throw new PfscExternalBusinessException("0001", "出库（收入计算单）接口服务-用户代码[yhdm]不能为空");
        }
        if (!StringUtils.hasText(reqBO.getYhdm())) {
            throw new PfscExternalBusinessException("0001", "出库（收入计算单）接口服务-流程ID[flowid]不能为空");
        }
        // An empty items list is accepted and sent as is; only null is refused.
        if (null == reqBO.getItems()) {
            throw new PfscExternalBusinessException("0001", "出库（收入计算单）接口服务-明细[items]不能为空");
        }
        // xshtbh, wldw, spfl and spzl must be non-blank text. taxRate is only null-checked, so any
        // present value, including zero or a negative one, is accepted.
        for (BusiOutStockIncomeCalcDetailReqBO detailReqBO : reqBO.getItems()) {
            if (!StringUtils.hasText(detailReqBO.getXshtbh())) {
                throw new PfscExternalBusinessException("0001", "销售合同[xshtbh]不能为空");
            }
            if (!StringUtils.hasText(detailReqBO.getWldw())) {
                throw new PfscExternalBusinessException("0001", "往来单位[wldw]不能为空");
            }
            if (!StringUtils.hasText(detailReqBO.getSpfl())) {
                throw new PfscExternalBusinessException("0001", "商品分类[spfl]不能为空");
            }
            if (!StringUtils.hasText(detailReqBO.getSpzl())) {
                throw new PfscExternalBusinessException("0001", "商品种类[spzl]不能为空");
            }
            if (null == detailReqBO.getTaxRate()) {
                throw new PfscExternalBusinessException("0001", "税率[taxRate]不能为空");
            }
        }
        // Reaching this point means every check above passed, so the remote side only ever
        // receives complete requests.
        String reqStr = JsonUtils.objectBeanToJsonString(reqBO);
        logger.info(reqStr);
        HttpRetBean httpRetBean = null;
        try {
            // One catch covers a missing property (new URI(null) throws NullPointerException), a
            // malformed URI and any exception from the HTTP helper. All of them are rethrown as
            // 18002 carrying the seqid.
            httpRetBean = HSHttpHelper.doUrlPostRequest(new URI(prop.getProperty("ESB_OUTSTOCKTOTAL_SEND_YUANGUANG_URL")),
                    HSNHttpHeader.getRequestHeaders("json"),
                    reqStr.getBytes(StandardCharsets.UTF_8), "UTF-8", false);
        } catch (Exception e) {
            logger.error("出库（收入计算单）接口服务--->调用第三方接口失败,唯一标示为" + reqBO.getSeqid(), e);
            throw new PfscExternalBusinessException("18002", "出库（收入计算单）接口服务--->调用第三方接口失败,唯一标示为" + reqBO.getSeqid());
        }
        // Any status other than 200 is a failure, even another 2xx. The configured URL is logged
        // to help trace which endpoint was hit.
        if (httpRetBean.getStatus() != 200) {
            logger.error("出库（收入计算单）接口服务--->" + "调用第三方接口下发系统失败" + "[http_status=" + httpRetBean.getStatus() + "], " + "[http_url=" + prop.getProperty("ESB_OUTSTOCKTOTAL_SEND_YUANGUANG_URL") + "]");
            throw new RuntimeException("出库（收入计算单）接口服务--->" + "调用第三方接口下发系统失败");
        }
        logger.info("出库（收入计算单）接口服务--->" + "调用第三方接口下发系统响应报文：" + httpRetBean.getStr());
        String returnString = httpRetBean.getStr();
        // Guards against null and a zero-length body only; whitespace-only text goes on to the
        // parser.
        if (StringUtils.isEmpty(returnString)) {
            logger.info("出库（收入计算单）接口服务--->" + "调用第三方接口下发系统响应报文为空！");
            throw new RuntimeException("出库（收入计算单）接口服务--->" + "调用第三方接口下发系统响应报文为空！");
        }
        logger.info("--接口返回的报文:" + returnString);

        JSONObject rspJsonObject;
        try {
            rspJsonObject = JSONObject.parseObject(returnString);
        } catch (Exception e) {
            // The log keeps the seqid and the raw reply for tracing, while the caller sees only
            // code 18000.
            logger.error("出库（收入计算单）接口服务--->调用第三方接口解析响应报文出错,唯一标示为" + reqBO.getSeqid() + " json:" + returnString, e);
            throw new PfscExternalBusinessException("18000", "解析响应报文出错");
        }
        // Values are copied as strings. An absent key yields null, and rspcode is passed through
        // without deciding success or failure here.
        BusiOutStockIncomeCalcRspBO rspBO = new BusiOutStockIncomeCalcRspBO();
        rspBO.setSeqid(rspJsonObject.getString("seqid"));
        rspBO.setCwdjid(rspJsonObject.getString("cwdjid"));
        rspBO.setRspcode(rspJsonObject.getString("rspcode"));
        rspBO.setRspmsg(rspJsonObject.getString("rspmsg"));

        return rspBO;
    }
}
