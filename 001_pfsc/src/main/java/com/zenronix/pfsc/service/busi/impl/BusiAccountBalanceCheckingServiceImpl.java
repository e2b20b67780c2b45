/*
 * Reconciles sub-account balances with the bank's BMS service, sending one XML request per
 * sub-account. process can first rebuild the checking table from the sub-account table. It then
 * selects checking rows of the default service type, filtered by the given main and sub account
 * numbers. For each row it builds a GBK body, prefixes a fixed header carrying the body's byte
 * length, posts it and reads the zizhye value from the reply. Each row's balance or error text is
 * written back with updateCheckingResult after processResult trims the remark, and a failed row
 * does not stop the loop.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiAccountBalanceCheckingService;
import com.zenronix.pfsc.api.busi.bo.BusiAccountBalanceCheckingReqBO;
import com.zenronix.pfsc.core.api.bo.busi.SubAcctInfoExt;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;
import com.zenronix.pfsc.dao.SubAcctInfoMapper;
import com.zenronix.pfsc.core.enums.SubAccountServiceType;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.methods.PostMethod;
import org.apache.commons.httpclient.methods.StringRequestEntity;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class BusiAccountBalanceCheckingServiceImpl implements BusiAccountBalanceCheckingService {
    private static final Logger logger = LoggerFactory.getLogger(BusiAccountBalanceCheckingServiceImpl.class);

    @Autowired
    private SubAcctInfoMapper subAcctInfoMapper;

    /** 平安银行BMS服务地址取自设置 PINGAN_BMS_URL（调用时读取） */
    @Autowired
    private Environment environment;

    /**
     * 账户余额对账服务接口
     */
    @Override
    public PfscExtRspBaseBO process(BusiAccountBalanceCheckingReqBO reqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("账户余额对账服务入参：" + reqBO);
        }
        String copyFromSubAcctInfo = reqBO.getCopyFromSubAcctInfo();
        String url = reqBO.getUrl();
        List<String> mainAcctNos = reqBO.getMainAcctNos();
        List<String> subAcctNos = reqBO.getSubAcctNos();

        // A URL in the request takes precedence; null, empty or whitespace-only values fall back
        // to the configured property.
        if(!StringUtils.hasText(url)){
            url = environment.getProperty("PINGAN_BMS_URL");
        }
        // Empty lists become null, so the mapper gets the same value for an empty list as for a
        // missing one.
        if (CollectionUtils.isEmpty(mainAcctNos)) {
            mainAcctNos = null;
        }
        if (CollectionUtils.isEmpty(subAcctNos)) {
            subAcctNos = null;
        }

        // 是否需要从子账户表拷贝最新一份子账户数据
        if ("1".equals(copyFromSubAcctInfo) ) {
            SubAcctInfoExt record = new SubAcctInfoExt();
            // 先清空临时对账表，然后从子账户信息表拷贝最新一份子账户数据至临时对账表
            subAcctInfoMapper.deleteCheckingResult(record);
            subAcctInfoMapper.initCheckingResult(record);
        }

        SubAcctInfoExt record = new SubAcctInfoExt();
        record.setMainAcctNos(mainAcctNos);
        record.setSubAcctNos(subAcctNos);
        // 只查询默认服务类型的子账户
        record.setServiceType(SubAccountServiceType.DEFAULT.getCode());

        // This select runs after any refresh above, so with copyFromSubAcctInfo "1" the rows come
        // from the freshly copied data.
        List<SubAcctInfoExt> accts = subAcctInfoMapper.selectCheckingResult(record);
        DateFormat dateFormat1 = new SimpleDateFormat("yyyyMMdd");
        DateFormat dateFormat2 = new SimpleDateFormat("HHmmss");
        // The time is taken once, so every request in this run carries the same TRAN_DATE and
        // TRAN_TIMESTAMP.
        Date date = new Date();
        for (SubAcctInfoExt acct : accts) {
            String mainAcctNo = acct.getMainAcctNo();
            String subAcctNo = acct.getSubAcctNo();
            // PostMethod对象
            PostMethod postMethod = new PostMethod(url);
            // 请求报文体的拼装
            StringBuilder body = new StringBuilder();

            // Only the date, the time, the main account and the sub account vary between requests;
            // the other values are fixed text.
            body.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>")
                    .append("<service version=\"2.0\">")
                    .append("<SYS_HEAD>")
                    .append("<SERVICE_CODE attr=\"s,11\">bms_zizhxxcx</SERVICE_CODE>")
                    .append("<SERVICE_SCENE attr=\"s,2\">00</SERVICE_SCENE>")
                    .append("<CONSUMER_ID attr=\"s,6\">505036</CONSUMER_ID>")
                    .append("<CONSUMER_SEQ_NO attr=\"s,52\">5050201707210000000001</CONSUMER_SEQ_NO>")
                    .append("<TRAN_DATE attr=\"s,8\">").append(dateFormat1.format(date)).append("</TRAN_DATE>")
                    .append("<TRAN_TIMESTAMP attr=\"s,9\">").append(dateFormat2.format(date)).append("</TRAN_TIMESTAMP>")
                    .append("<RET attr=\"array\">")
                    .append("<struct>")
                    .append("<RET_MSG attr=\"s,30\">msg1</RET_MSG>")
                    .append("<RET_CODE attr=\"s,30\">code1</RET_CODE>")
                    .append("</struct>")
                    .append("</RET>")
                    .append("</SYS_HEAD>")
                    .append("<APP_HEAD>")
                    .append("<BIZ_SEQ_NO attr=\"s,50\"></BIZ_SEQ_NO>")
                    .append("<USER_ID attr=\"s,20\">EB001</USER_ID>")
                    .append("<ACCOUNT_DATE attr=\"s,8\"></ACCOUNT_DATE>")
                    .append("<BRANCH_ID attr=\"s,10\">9998</BRANCH_ID>")
                    .append("</APP_HEAD>")
                    .append("<LOCAL_HEAD>")
                    .append("</LOCAL_HEAD>")
                    .append("<BODY>")
                    .append("<zhuzhanghao attr=\"s,50\">")
                    .append(mainAcctNo)
                    .append("</zhuzhanghao>")
                    .append("<zizhanghao attr=\"s,50\">")
                    .append(subAcctNo)
                    .append("</zizhanghao>")
                    .append("</BODY>")
                    .append("</service>");
            // 请求报文报文头的拼装
            StringBuilder head = new StringBuilder();
            // The header is fixed text, then the ten-digit body length, then more fixed text; the
            // body follows it.
            head.append("A001350201505036              ");
            int bodyLength;
            try {
                // The length is counted in GBK bytes, the charset the request is sent in, not in
                // characters. A body of 300 ASCII characters plus two Chinese characters gives
                // 304, written below as 0000000304.
                bodyLength = body.toString().getBytes("GBK").length;
            } catch (UnsupportedEncodingException e) {
                logger.error("报文体解析出错。报文体：" + body, e);
                // Each error branch like this one builds a new record holding only the sub-account
                // number, a remark and the checking date, so no bank balance is written. continue
                // then moves on to the next row.
                record = new SubAcctInfoExt();
                record.setSubAcctNo(subAcctNo);
                record.setCheckingRemark("报文体解析出错。错误信息：" + e);
                record.setCheckingDate(new Date());

                processResult(record);
                subAcctInfoMapper.updateCheckingResult(record);
                continue;
            }
            // 报文体长度为10位， 不够，前面补“0”
            String bodyLengthString = String.format("%010d", bodyLength);

            head.append(bodyLengthString);
            head.append("000000000000120180911101632000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000001RSA-SHA1000000000000000");
            String xml = head.append(body).toString();
            logger.debug("请求报文：" + xml);
            try {
                // The entity is encoded as GBK, matching the charset used for the length above, so
                // the length in the header and the body that is sent agree.
                postMethod.setRequestEntity(new StringRequestEntity(xml, "text/html", "GBK"));
            } catch (UnsupportedEncodingException e) {
                logger.error("请求报文解析出错。请求报文：" + xml, e);
                record = new SubAcctInfoExt();
                record.setSubAcctNo(subAcctNo);
                record.setCheckingRemark("请求报文解析出错。错误信息：" + e);
                record.setCheckingDate(new Date());

                processResult(record);
                subAcctInfoMapper.updateCheckingResult(record);
                continue;
            }
            postMethod.setRequestHeader("Content-Type", "text/xml; charset=GBK");
            HttpClient httpClient = new HttpClient();
            int status = 0;
            try {
                // executeMethod returns the HTTP status; a network failure is recorded as an http
                // error for this row instead of ending the run.
                status = httpClient.executeMethod(postMethod);
            } catch (Exception e) {
                logger.error("http请求出错。请求报文：" + xml, e);
                record = new SubAcctInfoExt();
                record.setSubAcctNo(subAcctNo);
                record.setCheckingRemark("http请求出错。错误信息：" + e);
                record.setCheckingDate(new Date());

                processResult(record);
                subAcctInfoMapper.updateCheckingResult(record);
                continue;
            }
            logger.debug("http请求响应状态：" + status);
            String res = null;
            try {
                // The reply bytes are decoded as GBK; a null body makes the String constructor
                // throw, and the catch records that as a response parse error.
                res = new String(postMethod.getResponseBody(), "GBK");

            } catch (Exception e) {
                logger.error("响应报文解析出错", e);
                record = new SubAcctInfoExt();
                record.setSubAcctNo(subAcctNo);
                record.setCheckingRemark("响应报文解析出错。错误信息：" + e);
                record.setCheckingDate(new Date());

                processResult(record);
                subAcctInfoMapper.updateCheckingResult(record);
                continue;
            }
            logger.debug("响应报文：" + res);
            // 释放链接
            postMethod.releaseConnection();

            BigDecimal zizhye = null;
            // The balance is found by text search, not by XML parsing: the first <zizhye and the
            // first </zizhye are taken, and the text after the first > between them is parsed. For
            // <zizhye attr="s,20">123.45</zizhye> this gives 123.45. If either tag is missing,
            // zizhye stays null and the row falls to the no-balance branch below.
            int serviceNodeStart = res.indexOf("<zizhye");
            int serviceNodeEnd = res.indexOf("</zizhye");
            if (serviceNodeStart >= 0 && serviceNodeEnd >= 0) {
                try {
                    String tmp = res.substring(serviceNodeStart, serviceNodeEnd);
                    tmp = tmp.substring(tmp.indexOf(">") + 1);
                    zizhye = new BigDecimal(tmp);
                } catch (Exception e) {
                    logger.error("响应报文解析出错。响应报文：" + res, e);
                    record = new SubAcctInfoExt();
                    record.setSubAcctNo(subAcctNo);
                    record.setCheckingRemark("响应报文解析出错。错误信息：" + e);
                    record.setCheckingDate(new Date());

                    processResult(record);
                    subAcctInfoMapper.updateCheckingResult(record);
                    continue;
                }
            }

            // A balance is written only when the status is 200 and a value was parsed. A 200 reply
            // without the tag, or a non-200 reply with one, takes the else branch. The empty
            // remark passes through processResult unchanged.
            if(status == 200 && zizhye != null) {
                record = new SubAcctInfoExt();
                record.setSubAcctNo(subAcctNo);
                record.setBalanceBank(zizhye);
                record.setCheckingRemark("");
                record.setCheckingDate(new Date());

                processResult(record);
                subAcctInfoMapper.updateCheckingResult(record);
            } else {
                // The full status and reply go into the remark, which processResult then cuts to
                // 1000 characters.
                logger.error("响应报文无余额信息。响应状态：" + status + "，响应报文：" + res);
                record = new SubAcctInfoExt();
                record.setSubAcctNo(subAcctNo);
                record.setCheckingRemark("响应报文无余额信息。响应状态：" + status + "，响应报文：" + res);
                record.setCheckingDate(new Date());

                processResult(record);
                subAcctInfoMapper.updateCheckingResult(record);
            }
        }

        // The response carries no results; each row's outcome is found only in the checking table.
        return new PfscExtRspBaseBO();
    }

    /**
     * Keeps at most the first 1000 characters of the remark, so a 1500-character error text is
     * stored as its first 1000. Null, empty or whitespace-only remarks are left as they are.
     */
    private void processResult(SubAcctInfoExt record) {
        String checkingRemark = record.getCheckingRemark();
        if (StringUtils.hasText(checkingRemark)) {
            checkingRemark = checkingRemark.length() > 1000 ? checkingRemark.substring(0, 1000) : checkingRemark;
        }

        record.setCheckingRemark(checkingRemark);
    }
}
