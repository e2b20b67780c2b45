package com.zenronix.pfsc.external.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * ESB 请求报文组装：业务报文的字段保持在顶层，另加 ESB 路由信息
 * （hsn：供应商在 ESB 的编码，取自配置 SUPPLIER_ID_&lt;供应商ID&gt;；busiType：关联业务单id类型，如 BUSINESS_PAY；
 * reqTime：请求时间 yyyyMMddHHmmss）
 */
public class ESBParamUtil {

    /** ESB 路由：供应商编码 */
    public static final String HSN = "hsn";

    /** ESB 路由：关联业务单id类型 */
    public static final String BUSI_TYPE = "busiType";

    /** 请求时间 */
    public static final String REQ_TIME = "reqTime";

    private ESBParamUtil() {
    }

    /**
     * 组装 ESB 请求报文
     *
     * @param reqStr   业务报文（JSON 对象）
     * @param hsn      供应商在 ESB 的编码
     * @param busiType 关联业务单id类型
     * @return ESB 请求报文
     */
    public static String getEsbReqStr(String reqStr, String hsn, String busiType) {
        // Routing keys are put first, and the ordered object keeps them ahead of the business
        // fields.
        JSONObject esbReq = new JSONObject(true);
        esbReq.put(HSN, hsn);
        esbReq.put(BUSI_TYPE, busiType);
        esbReq.put(REQ_TIME, new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()));
        // OrderedField keeps the business fields in their original order. Null or empty reqStr
        // gives routing fields only.
        JSONObject busiReq = JSON.parseObject(reqStr, Feature.OrderedField);
        if (busiReq != null) {
            // Business fields are merged after the routing fields, so a field named hsn, busiType
            // or reqTime overwrites that routing value.
            esbReq.putAll(busiReq);
        }
        return esbReq.toJSONString();
    }
}
