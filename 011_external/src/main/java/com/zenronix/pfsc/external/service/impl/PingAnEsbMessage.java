/*
 * Performs one request and reply exchange with the bank's ESB. send wraps the caller's body in an
 * ordered envelope of sys_head, app_head and body, posts it as UTF-8 JSON through HSHttpHelper,
 * and parses the reply into an immutable holder of sys_head, body, ret_code and ret_msg. A
 * transport error, a status other than 200 or a blank reply becomes business exception 18002. A
 * reply that cannot be parsed, or that lacks sys_head.ret.struct, becomes 18000. send does not
 * check retCode, so the caller must judge success from it.
 */
package com.zenronix.pfsc.external.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.pfsc.core.external.api.exception.PfscExternalBusinessException;
import com.zenronix.pfsc.external.utils.http.HSHttpHelper;
import com.zenronix.pfsc.external.utils.http.HSNHttpHeader;
import com.zenronix.pfsc.external.utils.http.HttpRetBean;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.StringUtils;

/**
 * 平安银行 ESB 报文：{sys_head{service_code, service_scene, tran_code, tran_timestamp, version, consumer_seq_no},
 * app_head{branch_id, user_id}, body{...}}；响应 sys_head.ret.struct 带 ret_code、ret_msg（ret_code 后六位 000000 为成功）。
 */
final class PingAnEsbMessage {

    private static final Logger log = LoggerFactory.getLogger(PingAnEsbMessage.class);

    /** 场景码 */
    private static final String SERVICE_SCENE = "00";
    /** 报文版本 */
    private static final String VERSION = "2.0";
    /** 机构号 */
    private static final String BRANCH_ID = "9998";
    /** 柜员号 */
    private static final String USER_ID = "EB001";

    /** sys_head 的响应 */
    final JSONObject sysHead;
    /** 响应 body */
    final JSONObject body;
    /** 返回码 */
    final String retCode;
    /** 返回信息 */
    final String retMsg;

    /**
     * Only send creates instances, and it passes an empty object when the reply has no body, so
     * body is not null on any instance send returns.
     */
    private PingAnEsbMessage(JSONObject sysHead, JSONObject body, String retCode, String retMsg) {
        this.sysHead = sysHead;
        this.body = body;
        this.retCode = retCode;
        this.retMsg = retMsg;
    }

    /**
     * 发送请求报文并解析响应
     *
     * @param url           地址
     * @param serviceCode   服务码，如 bms_zizhhz
     * @param consumerSeqNo 请求方流水号
     * @param body          请求 body
     */
    static PingAnEsbMessage send(String url, String serviceCode, String consumerSeqNo, JSONObject body) {
        // An ordered JSONObject keeps insertion order, so the keys go on the wire in exactly the
        // order they are put here.
        JSONObject sysHead = new JSONObject(true);
        sysHead.put("service_code", serviceCode);
        sysHead.put("service_scene", SERVICE_SCENE);
        // tran_code is the service code with the scene code appended, e.g. "bms_zizhhz" + "00"
        // gives "bms_zizhhz00".
        sysHead.put("tran_code", serviceCode + SERVICE_SCENE);
        // Only the time of day is sent, e.g. 14:05:09 becomes "140509".
        sysHead.put("tran_timestamp", new SimpleDateFormat("HHmmss").format(new Date()));
        sysHead.put("version", VERSION);
        sysHead.put("consumer_seq_no", consumerSeqNo);
        JSONObject appHead = new JSONObject(true);
        appHead.put("branch_id", BRANCH_ID);
        appHead.put("user_id", USER_ID);
        JSONObject req = new JSONObject(true);
        req.put("sys_head", sysHead);
        req.put("app_head", appHead);
        req.put("body", body);
        String reqStr = req.toJSONString();
        log.info("平安银行接口请求报文：" + reqStr);
        HttpRetBean httpRetBean;
        try {
            // The headers come from the "json" type, and keepAlive false makes the helper send
            // Connection: close. A malformed url (URISyntaxException) and any IOException both
            // land in the catch below.
            httpRetBean = HSHttpHelper.doUrlPostRequest(new URI(url), HSNHttpHeader.getRequestHeaders("json"),
                    reqStr.getBytes(StandardCharsets.UTF_8), "UTF-8", false);
        } catch (Exception e) {
            log.error("调用平安银行接口失败 service_code=" + serviceCode, e);
            throw new PfscExternalBusinessException("18002", "调用平安银行接口失败");
        }
        // Only exactly 200 passes, so any other 2xx also fails, as does an empty or
        // whitespace-only body.
        if (httpRetBean.getStatus() != 200 || !StringUtils.hasText(httpRetBean.getStr())) {
            log.error("调用平安银行接口失败[http_status=" + httpRetBean.getStatus() + "], [http_url=" + url + "]" + httpRetBean.getStr());
            throw new PfscExternalBusinessException("18002", "调用平安银行接口失败");
        }
        log.info("平安银行接口响应报文：" + httpRetBean.getStr());
        try {
            JSONObject rsp = JSONObject.parseObject(httpRetBean.getStr());
            JSONObject rspHead = rsp.getJSONObject("sys_head");
            // If sys_head, ret or struct is missing, getJSONObject returns null and the chained
            // call throws, which the catch below turns into 18000.
            JSONObject ret = rspHead.getJSONObject("ret").getJSONObject("struct");
            JSONObject rspBody = rsp.getJSONObject("body");
            // ret_code and ret_msg stay null when the struct lacks them; that is not treated as an
            // error here.
            return new PingAnEsbMessage(rspHead, rspBody == null ? new JSONObject() : rspBody, ret.getString("ret_code"), ret.getString("ret_msg"));
        } catch (Exception e) {
            log.error("平安银行接口响应报文解析失败:" + httpRetBean.getStr(), e);
            throw new PfscExternalBusinessException("18000", "解析响应报文出错");
        }
    }
}
