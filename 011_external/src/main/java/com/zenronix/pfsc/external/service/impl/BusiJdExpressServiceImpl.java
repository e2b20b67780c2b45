/*
 * Calls the express open platform to get waybill traces, check delivery ranges, request waybill
 * numbers and create waybills. Each public method builds an ordered JSON of business parameters
 * from its arguments and the credential bundle. It then passes that JSON to call, which signs it,
 * posts it and returns the method's response object. call throws PfscExternalBusinessException on
 * transport, status, parsing or platform-code failures. applyBillCode and sendBill also compare
 * the nested resultInfo code with RESULT_SUCCESS, while rangeCheck and receiveTrace do not.
 */
package com.zenronix.pfsc.external.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jd.open.api.sdk.domain.etms.TraceQueryJsf.TraceDTO;
import com.zenronix.pfsc.core.external.api.constants.FscSupplierPropertiesConstants;
import com.zenronix.pfsc.core.external.api.exception.PfscExternalBusinessException;
import com.zenronix.pfsc.external.api.BusiJdExpressService;
import com.zenronix.pfsc.external.api.bo.JdexpressTokenVO;
import com.zenronix.pfsc.external.utils.http.HSHttpHelper;
import com.zenronix.pfsc.external.utils.http.HttpRetBean;

import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 京东物流接口（开放平台 JOS 协议）：表单 POST method、360buy_param_json 及 app_key、access_token、timestamp、v、sign
 * （sign = MD5(appSecret + 按参数名排序的名值串 + appSecret) 大写）；响应为 {方法名_responce:{code, ...}}，code 为 "0" 时成功。
 * 地址取配置 ESB_JD_REQUIRE_EXPRESS_ID_URL，可由 setEsbUrl 改写。
 */
@Service("busiJdExpressService")
public class BusiJdExpressServiceImpl implements BusiJdExpressService {

    private static final Logger log = LoggerFactory.getLogger(BusiJdExpressServiceImpl.class);

    /** 京东运单轨迹查询 */
    private static final String METHOD_TRACE = "jingdong.ldop.receive.trace.get";
    /** 京东配送范围校验 */
    private static final String METHOD_RANGE_CHECK = "jingdong.etms.range.check";
    /** 京东申请运单号 */
    private static final String METHOD_BILL_CODE = "jingdong.etms.waybillcode.get";
    /** 京东申请运单 */
    private static final String METHOD_SEND_BILL = "jingdong.etms.waybill.send";
    /** 业务结果码：成功 */
    private static final int RESULT_SUCCESS = 100;

    @Autowired
    private Environment prop;

    /**
     * This field is shared by every caller of this instance, so setting it redirects every later
     * request. Setting null or blank brings back the configured property.
     */
    private String esbUrl;

    /**
     * The endpoint is resolved on each call. An esbUrl of only spaces has no text, so the property
     * value is used, and any non-blank esbUrl wins.
     */
    private String url() {
        return StringUtils.hasText(esbUrl) ? esbUrl : prop.getProperty(FscSupplierPropertiesConstants.ESB_JD_REQUIRE_EXPRESS_ID_URL);
    }

    @Override
    public List<TraceDTO> receiveTrace(String waybillCode, JdexpressTokenVO jdexpressTokenVO) {
        // An ordered JSONObject keeps insertion order in the serialized 360buy_param_json.
        // fastjson leaves out null values by default, so null arguments are not sent.
        JSONObject param = new JSONObject(true);
        param.put("customerCode", jdexpressTokenVO.getCustCode());
        param.put("waybillCode", waybillCode);
        JSONObject rsp = call(METHOD_TRACE, param, jdexpressTokenVO);
        // call has already checked the outer code. A missing querytrace_result or data array
        // yields an empty list rather than an error.
        JSONObject result = rsp.getJSONObject("querytrace_result");
        List<TraceDTO> traces = new ArrayList<>();
        JSONArray data = result == null ? null : result.getJSONArray("data");
        if (data != null) {
            // Each row is copied field by field into the SDK's TraceDTO, and keys absent from a
            // row leave the matching field null.
            for (int i = 0; i < data.size(); i++) {
                JSONObject row = data.getJSONObject(i);
                TraceDTO trace = new TraceDTO();
                trace.setWaybillCode(row.getString("waybillCode"));
                trace.setOpeTitle(row.getString("opeTitle"));
                trace.setOpeRemark(row.getString("opeRemark"));
                trace.setOpeName(row.getString("opeName"));
                trace.setOpeTime(row.getString("opeTime"));
                traces.add(trace);
            }
        }
        return traces;
    }

    /**
     * 配送范围校验：orderId 为运单号，receiveAddress 为收件地址；返回 "结果码-说明"，如 "100-可以京配"
     */
    @Override
    public String rangeCheck(String orderId, String receiveAddress, JdexpressTokenVO jdexpressTokenVO) {
        JSONObject param = new JSONObject(true);
        param.put("customerCode", jdexpressTokenVO.getCustCode());
        param.put("orderId", orderId);
        param.put("goodsType", 1);
        param.put("wareHouseCode", jdexpressTokenVO.getWarehouseCode());
        param.put("receiveAddress", receiveAddress);
        // The rcode is not compared with RESULT_SUCCESS here. A refusal comes back as an ordinary
        // string, so callers must read the code before the dash.
        JSONObject resultInfo = call(METHOD_RANGE_CHECK, param, jdexpressTokenVO).getJSONObject("resultInfo");
        if (resultInfo == null) {
            throw new PfscExternalBusinessException("18000", "京东配送范围校验返回报文缺少resultInfo");
        }
        return resultInfo.getString("rcode") + "-" + resultInfo.getString("rmessage");
    }

    @Override
    public List<String> applyBillCode(int number, JdexpressTokenVO jdexpressTokenVO) {
        JSONObject param = new JSONObject(true);
        // preNum is sent as text, so a number of 5 becomes "5". orderType is fixed at 0.
        param.put("preNum", String.valueOf(number));
        param.put("customerCode", jdexpressTokenVO.getCustCode());
        param.put("orderType", 0);
        JSONObject resultInfo = call(METHOD_BILL_CODE, param, jdexpressTokenVO).getJSONObject("resultInfo");
        // getIntValue gives 0 when code is missing, so a resultInfo without a code fails just like
        // any code other than 100. The platform message is appended only when resultInfo exists.
        if (resultInfo == null || resultInfo.getIntValue("code") != RESULT_SUCCESS) {
            throw new PfscExternalBusinessException("18000", "京东申请运单号失败：" + (resultInfo == null ? "" : resultInfo.getString("message")));
        }
        JSONArray ids = resultInfo.getJSONArray("deliveryIdList");
        // A success without deliveryIdList returns an immutable empty list. Otherwise each array
        // element is converted to a String.
        return ids == null ? Collections.emptyList() : ids.toJavaList(String.class);
    }

    /**
     * 申请运单：运单号、订单号、寄件人（姓名、地址、电话）、收件人（姓名、地址、电话）、备注
     */
    @Override
    public void sendBill(String deliveryId, String orderId, String senderName, String senderAddress, String senderTel, String receiveName,
                         String receiveAddress, String receiveTel, String description, JdexpressTokenVO jdexpressTokenVO) {
        JSONObject param = new JSONObject(true);
        param.put("deliveryId", deliveryId);
        param.put("orderId", orderId);
        param.put("customerCode", jdexpressTokenVO.getCustCode());
        param.put("senderName", senderName);
        param.put("senderAddress", senderAddress);
        param.put("senderTel", senderTel);
        param.put("receiveName", receiveName);
        param.put("receiveAddress", receiveAddress);
        param.put("receiveTel", receiveTel);
        // Every waybill is sent with packageCount 1. Nothing is returned on success.
        param.put("packageCount", 1);
        param.put("description", description);
        JSONObject resultInfo = call(METHOD_SEND_BILL, param, jdexpressTokenVO).getJSONObject("resultInfo");
        if (resultInfo == null || resultInfo.getIntValue("code") != RESULT_SUCCESS) {
            throw new PfscExternalBusinessException("18000", "京东申请运单失败：" + (resultInfo == null ? "" : resultInfo.getString("message")));
        }
    }

    @Override
    public String getEsbUrl() {
        // Returns the effective endpoint rather than the raw field, so it shows the configured
        // property when no override is set.
        return url();
    }

    @Override
    public void setEsbUrl(String esbUrl) {
        this.esbUrl = esbUrl;
    }

    /**
     * 调用京东接口，返回 {方法名_responce} 对象
     */
    private JSONObject call(String method, JSONObject param, JdexpressTokenVO token) {
        // The TreeMap sorts parameters by name, and sign depends on that order. Digits sort before
        // letters, so 360buy_param_json comes first, then access_token, app_key, method, timestamp
        // and v.
        Map<String, String> params = new TreeMap<>();
        params.put("method", method);
        params.put("app_key", token.getAppKey());
        params.put("access_token", token.getToken());
        params.put("timestamp", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        params.put("v", "2.0");
        params.put("360buy_param_json", param.toJSONString());
        // sign is computed before it is put into the map, so the signature never covers itself.
        params.put("sign", sign(params, token.getAppSecret()));
        StringBuilder form = new StringBuilder();
        HttpRetBean httpRetBean;
        try {
            // Null values are left out of the form. Each value, but not its key, is URL-encoded as
            // UTF-8, and the pairs are joined with &.
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (e.getValue() != null) {
                    form.append(form.length() == 0 ? "" : "&").append(e.getKey()).append('=')
                            .append(URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8.name()));
                }
            }
            // The form is sent with an explicit urlencoded content type. Any exception from
            // encoding, URI parsing or the request is logged and rethrown as code 18002.
            httpRetBean = HSHttpHelper.doUrlPostRequest(new URI(url()),
                    Collections.singletonMap("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8"),
                    form.toString().getBytes(StandardCharsets.UTF_8), "UTF-8", false);
        } catch (Exception e) {
            log.error("调用京东接口失败 method=" + method, e);
            throw new PfscExternalBusinessException("18002", "调用京东接口失败：" + method);
        }
        // A 200 with an empty or blank body is treated like a failed status and also raises 18002.
        if (httpRetBean.getStatus() != 200 || !StringUtils.hasText(httpRetBean.getStr())) {
            log.error("调用京东接口失败[http_status=" + httpRetBean.getStatus() + "], [http_url=" + url() + "]" + httpRetBean.getStr());
            throw new PfscExternalBusinessException("18002", "调用京东接口失败：" + method);
        }
        JSONObject rsp;
        try {
            // The key is the method name with dots changed to underscores, plus _responce. For
            // example, jingdong.etms.range.check becomes jingdong_etms_range_check_responce. A
            // body that is not JSON object text lands in the catch block as 18000.
            rsp = JSONObject.parseObject(httpRetBean.getStr()).getJSONObject(method.replace('.', '_') + "_responce");
        } catch (Exception e) {
            log.error("京东接口响应报文解析失败:" + httpRetBean.getStr(), e);
            throw new PfscExternalBusinessException("18000", "解析响应报文出错");
        }
        // rsp is null when that key is absent, and this is treated like a non-success code. The
        // whole body goes into the exception message.
        if (rsp == null || !"0".equals(rsp.getString("code"))) {
            log.error("京东接口返回失败:" + httpRetBean.getStr());
            throw new PfscExternalBusinessException("18000", "京东接口返回失败：" + httpRetBean.getStr());
        }
        return rsp;
    }

    /**
     * Each non-blank parameter is appended as its name followed directly by its value, with no
     * separator. Blank values are skipped here, whereas the form skips only nulls. A null
     * appSecret counts as empty at both ends.
     */
    private static String sign(Map<String, String> sortedParams, String appSecret) {
        StringBuilder sb = new StringBuilder(appSecret == null ? "" : appSecret);
        for (Map.Entry<String, String> e : sortedParams.entrySet()) {
            if (StringUtils.hasText(e.getValue())) {
                sb.append(e.getKey()).append(e.getValue());
            }
        }
        sb.append(appSecret == null ? "" : appSecret);
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(sb.toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // %02X writes two uppercase hex digits per byte, so the 16-byte MD5 always becomes
                // 32 characters.
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
