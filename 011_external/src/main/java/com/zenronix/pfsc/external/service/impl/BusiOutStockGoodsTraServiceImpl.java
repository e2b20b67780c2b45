/*
 * Validates a header-plus-items request, serialises it to JSON and POSTs it as UTF-8 to a URL read
 * from the Spring Environment, then copies four fields of the JSON reply into a response object.
 * All checks run before any network work, so an incomplete request never reaches the remote side.
 * Each failed check throws PfscExternalBusinessException with code "0001". A transport error
 * becomes "18002" and an unparsable reply "18000", while a non-200 status or an empty body raises
 * a plain RuntimeException.
 */
package com.zenronix.pfsc.external.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.pfsc.external.api.BusiOutStockGoodsTraService;
import com.zenronix.pfsc.external.api.bo.BusiOutStockGoodsTraDetailReqBO;
import com.zenronix.pfsc.external.api.bo.BusiOutStockGoodsTraReqBO;
import com.zenronix.pfsc.external.api.bo.BusiOutStockGoodsTraRspBO;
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
public class BusiOutStockGoodsTraServiceImpl implements BusiOutStockGoodsTraService {

    private static final Logger logger = LoggerFactory.getLogger(BusiOutStockGoodsTraServiceImpl.class);

    /**
     * The endpoint URL is looked up from this Environment on every call rather than stored in a
     * field.
     */
    @Autowired
    private Environment prop;

    @Override
    public BusiOutStockGoodsTraRspBO receiveStockGoodsTransfer(BusiOutStockGoodsTraReqBO reqBO) {
        // Logging comes before the null check, so a null reqBO is still logged (concatenation
        // renders it as "null").
        logger.info("出库（库存商品结转单）信息传输接口服务入参：" +reqBO);
        if (null == reqBO) {
            throw new PfscExternalBusinessException("0001", "出库（库存商品结转单）信息传输接口服务-入参[reqBO]不能为空");
        }
        if (!StringUtils.hasText(reqBO.getSeqid())) {
            throw new PfscExternalBusinessException("0001", "出库（库存商品结转单）信息传输接口服务-唯一标示[seqid]不能为空");
        }
        if (!StringUtils.hasText(reqBO.getSsdw())) {
            throw new PfscExternalBusinessException("0001", "出库（库存商品结转单）信息传输接口服务-所属单位[ssdw]不能为空");
        }
        if (!StringUtils.hasText(reqBO.getYhdm())) {
            throw new PfscExternalBusinessException("0001", "出库（库存商品结转单）信息传输接口服务-用户代码[yhdm]不能为空");
        }
        if (!StringUtils.hasText(reqBO.getYhdm())) {
            throw new PfscExternalBusinessException("0001", "出库（库存商品结转单）信息传输接口服务-流程ID[flowid]不能为空");
        }
        // Only a null list is rejected; an empty list passes the loop untouched and is sent with
        // no detail lines.
        if (null == reqBO.getItems()) {
            throw new PfscExternalBusinessException("0001", "出库（库存商品结转单）信息传输接口服务-明细[items]不能为空");
        }
        // Every item must have non-blank htbh, wldw, spzl, ck and spfl. The first blank one aborts
        // the whole request, and the message names the field but not which item failed.
        for (BusiOutStockGoodsTraDetailReqBO detailReqBO : reqBO.getItems()) {
            if (!StringUtils.hasText(detailReqBO.getHtbh())) {
                throw new PfscExternalBusinessException("0001", "合同编号[htbh]不能为空");
            }
            if (!StringUtils.hasText(detailReqBO.getWldw())) {
                throw new PfscExternalBusinessException("0001", "往来单位[wldw]不能为空");
            }
            if (!StringUtils.hasText(detailReqBO.getSpzl())) {
                throw new PfscExternalBusinessException("0001", "商品种类[spzl]不能为空");
            }
            if (!StringUtils.hasText(detailReqBO.getCk())) {
                throw new PfscExternalBusinessException("0001", "仓库[ck]不能为空");
            }
            if (!StringUtils.hasText(detailReqBO.getSpfl())) {
                throw new PfscExternalBusinessException("0001", "商品分类[spfl]不能为空");
            }
        }
        // Serialisation happens only after validation succeeds; the same string is both logged and
        // sent as its UTF-8 bytes.
        String reqStr = JsonUtils.objectBeanToJsonString(reqBO);
        logger.info(reqStr);
        HttpRetBean httpRetBean = null;
        try {
            // If the property is missing, new URI(null) throws NullPointerException, and a
            // malformed URL throws URISyntaxException. This handler catches both, along with I/O
            // failures, so all surface as code 18002 tagged with the seqid.
            httpRetBean = HSHttpHelper.doUrlPostRequest(new URI(prop.getProperty("ESB_OUTSTOTOTAL_SEND_YUANGUANG_URL")),
                    HSNHttpHeader.getRequestHeaders("json"),
                    reqStr.getBytes(StandardCharsets.UTF_8), "UTF-8", false);
        } catch (Exception e) {
            logger.error("出库（库存商品结转单）信息传输接口服务--->调用第三方接口失败,唯一标示为" + reqBO.getSeqid(), e);
            throw new PfscExternalBusinessException("18002", "出库（库存商品结转单）信息传输接口服务--->调用第三方接口失败,唯一标示为" + reqBO.getSeqid());
        }
        // Only exactly 200 is treated as success; for example, a 201 or 204 also ends here. The
        // URL goes to the log only, not into the exception text.
        if (httpRetBean.getStatus() != 200) {
            logger.error("出库（库存商品结转单）信息传输接口服务--->" + "调用第三方接口下发系统失败" + "[http_status=" + httpRetBean.getStatus() + "], " + "[http_url=" + prop.getProperty("ESB_OUTSTOTOTAL_SEND_YUANGUANG_URL") + "]");
            throw new RuntimeException("出库（库存商品结转单）信息传输接口服务--->" + "调用第三方接口下发系统失败");
        }
        logger.info("出库（库存商品结转单）信息传输接口服务--->" + "调用第三方接口下发系统响应报文：" + httpRetBean.getStr());
        String returnString = httpRetBean.getStr();
        // isEmpty is true for null and "" only; a body of just spaces passes here and fails later
        // at parsing instead.
        if (StringUtils.isEmpty(returnString)) {
            logger.info("出库（库存商品结转单）信息传输接口服务--->" + "调用第三方接口下发系统响应报文为空！");
            throw new RuntimeException("出库（库存商品结转单）信息传输接口服务--->" + "调用第三方接口下发系统响应报文为空！");
        }
        logger.info("--接口返回的报文:" + returnString);

        JSONObject rspJsonObject;
        try {
            rspJsonObject = JSONObject.parseObject(returnString);
        } catch (Exception e) {
            // The raw body is logged with the seqid, but the thrown exception carries only a
            // generic message.
            logger.error("出库（库存商品结转单）信息传输接口服务--->调用第三方接口解析响应报文出错,唯一标示为" + reqBO.getSeqid() + " json:" + returnString, e);
            throw new PfscExternalBusinessException("18000", "解析响应报文出错");
        }
        // Missing keys simply leave the matching fields null. The remote rspcode is not examined,
        // so a business-level rejection from the other side still returns normally to the caller.
        BusiOutStockGoodsTraRspBO rspBO = new BusiOutStockGoodsTraRspBO();
        rspBO.setSeqid(rspJsonObject.getString("seqid"));
        rspBO.setCwdjid(rspJsonObject.getString("cwdjid"));
        rspBO.setRspcode(rspJsonObject.getString("rspcode"));
        rspBO.setRspmsg(rspJsonObject.getString("rspmsg"));

        return rspBO;
    }
}
