/*
 * Fetches one invoice's details and line items over HTTP and maps the JSON reply onto a
 * BillItemInfoExtRspBO. billItemInfoExt serializes the request, posts it to the URL in
 * ESB_BILL_ITEM_DOWNLOAD_EXTERNAL_URL and hands a 200 body to resolveRspMsg. That method fills a
 * BillItemInfoExtBO header from RESPONSE_FPMXXZ and uses collectItems to flatten the item list
 * into BillItemBO entries. A non-200 status, an exception or an empty body gives 8888.
 */
package com.zenronix.pfsc.external.aisino.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.pfsc.external.aisino.api.BillItemInfoDownloadExtService;
import com.zenronix.pfsc.external.aisino.api.bo.BillItemBO;
import com.zenronix.pfsc.external.aisino.api.bo.BillItemInfoExtBO;
import com.zenronix.pfsc.external.aisino.api.bo.BillItemInfoExtReqBO;
import com.zenronix.pfsc.external.aisino.api.bo.BillItemInfoExtRspBO;
import com.zenronix.pfsc.external.utils.JsonUtils;
import com.zenronix.pfsc.external.utils.http.HSHttpHelper;
import com.zenronix.pfsc.external.utils.http.HSNHttpHeader;
import com.zenronix.pfsc.external.utils.http.HttpRetBean;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class BillItemInfoDownloadExtServiceImpl implements BillItemInfoDownloadExtService {
    private static final Logger log = LoggerFactory.getLogger(BillItemInfoDownloadExtServiceImpl.class);

    @Autowired
    private Environment prop;

    @Override
    public BillItemInfoExtRspBO billItemInfoExt(BillItemInfoExtReqBO billItemInfoExtReqBO) {
        BillItemInfoExtRspBO extRspBO = new BillItemInfoExtRspBO();

        // Serialization runs before the try, so its exceptions are not converted to 8888.
        String reqEsbStr = initReqStr(billItemInfoExtReqBO);

        try {
            HttpRetBean httpRetBean = HSHttpHelper.doUrlPostRequest(new URI(prop.getProperty("ESB_BILL_ITEM_DOWNLOAD_EXTERNAL_URL")), HSNHttpHeader.getRequestHeaders("json"), reqEsbStr.getBytes(StandardCharsets.UTF_8), "UTF-8", false);
            // Only status 200 proceeds to parsing; every other status is reported as 8888.
            if (200 != httpRetBean.getStatus()) {
                log.error("获取发票明细信息业务业务失败-接口返回失败[http_status=" + httpRetBean.getStatus() + "], [http_url=" + prop.getProperty("ESB_BILL_ITEM_DOWNLOAD_EXTERNAL_URL") + "]" + reqEsbStr);
                extRspBO.setRespCode("8888");
                extRspBO.setRespDesc("获取发票明细信息业务业务失败");
            } else {
                String returnString = httpRetBean.getStr();
                log.error("获取发发票明细信息接口业务信息服务响应报文：" + returnString);
                // The 200 path returns the object resolveRspMsg creates in place of the one made
                // above.
                extRspBO = resolveRspMsg(returnString);
            }
        }catch (Exception e){
            // Parsing errors, such as a missing RESPONSE_FPMXXZ or an item that is not a JSON
            // object, are thrown from resolveRspMsg and reported here as 8888 with the blank reply
            // object.
            log.error("获取发票明细信息接口业务业务调用失败" + e);
            extRspBO.setRespCode("8888");
            extRspBO.setRespDesc("获取发票明细信息接口业务业务调用失败");
            return extRspBO;
        }

        return extRspBO;
    }
    /**
     * 请求报文组装
     */
    private String initReqStr(BillItemInfoExtReqBO reqBO){

        String reqStr = JsonUtils.objectBeanToJsonString(reqBO);

        return reqStr;
    }

    /**
     * Returns 8888 for an empty body, and on returnCode "0000" returns both the header object and
     * the item list. Otherwise it returns only the remote returnCode and returnMessage, with
     * header and items left unset.
     */
    private BillItemInfoExtRspBO resolveRspMsg(String returnString) {
        BillItemInfoExtRspBO extRspBO = new BillItemInfoExtRspBO();
        if (StringUtils.isEmpty(returnString)){
            extRspBO.setRespCode("8888");
            extRspBO.setRespDesc("获取发票明细信息接口业务信息服务响应报文为空");
            return extRspBO;
        }
        // 返回报文
        JSONObject jsonObject = JSONObject.parseObject(returnString);
        // The status is read at the top level of the reply, so a missing returnCode takes the else
        // branch with a null code.
        if ("0000".equals((String) jsonObject.get("returnCode"))){
            // Every header and item field is read from this nested object; if it is absent, the
            // first getter throws and the caller answers 8888.
            JSONObject rFObject = (JSONObject) jsonObject.get("RESPONSE_FPMXXZ");
            BillItemInfoExtBO itemInfoExtBO = new BillItemInfoExtBO();
            // 订单号
            itemInfoExtBO.setDDH(rFObject.getString("DDH"));
            // 发票请求流水号
            itemInfoExtBO.setFPQQLSH(rFObject.getString("FPQQLSH"));
            // 开票流水号
            itemInfoExtBO.setKPLSH(rFObject.getString("KPLSH"));
            // 发票种类编码
            itemInfoExtBO.setFPZL_DM(rFObject.getString("FPZL_DM"));
            // 发票代码
            itemInfoExtBO.setFP_DM(rFObject.getString("FP_DM"));
            // 发票号码
            itemInfoExtBO.setFP_HM(rFObject.getString("FP_HM"));
            // 发票种类编码
            itemInfoExtBO.setFPZL_DM(rFObject.getString("FPZL_DM"));
            // 开票日期
            itemInfoExtBO.setKPRQ(rFObject.getDate("KPRQ"));
            // 开票类型
            itemInfoExtBO.setKPLX(rFObject.getInteger("KPLX"));
            // 合计不含税金额
            itemInfoExtBO.setHJBHSJE(rFObject.getDouble("HJBHSJE"));
            // 开票合计税额
            itemInfoExtBO.setKPHJSE(rFObject.getDouble("KPHJSE"));
            // 扣除额
            itemInfoExtBO.setKCE(rFObject.getDouble("KCE"));
            // 开票合计金额
            itemInfoExtBO.setKPHJJE(rFObject.getDouble("KPHJJE"));
            // 文件类型
            itemInfoExtBO.setWJLX(rFObject.getString("WJLX"));
            // 购方名称
            itemInfoExtBO.setGHFMC(rFObject.getString("GHFMC"));
            // 文件地址
            itemInfoExtBO.setPDF_URL(rFObject.getString("PDF_URL"));
            // 文件内容
            itemInfoExtBO.setPDF_FILE(rFObject.getString("PDF_FILE"));
            // 购货方纳税人识别号
            itemInfoExtBO.setGHF_NSRSBH(rFObject.getString("GHF_NSRSBH"));
            // 购货方地址电话
            itemInfoExtBO.setGHF_DZDH(rFObject.getString("GHF_DZDH"));
            // 购货方银行账号
            itemInfoExtBO.setGHF_YHZH(rFObject.getString("GHF_YHZH"));
            // 购货方手机号
            itemInfoExtBO.setGHF_SJ(rFObject.getString("GHF_SJ"));
            // 购货方电子邮箱
            itemInfoExtBO.setGHF_EMAIL(rFObject.getString("GHF_EMAIL"));
            // 销售方纳税人识别号
            itemInfoExtBO.setXHF_NSRSBH(rFObject.getString("XHF_NSRSBH"));
            // 销售方名称
            itemInfoExtBO.setXHFMC(rFObject.getString("XHFMC"));
            // 销售方地址电话
            itemInfoExtBO.setXHF_DZDH(rFObject.getString("XHF_DZDH"));
            // 销售方银行账号
            itemInfoExtBO.setXHF_YHZH(rFObject.getString("XHF_YHZH"));
            // 开票员
            itemInfoExtBO.setKPY(rFObject.getString("KPY"));
            // 收款员
            itemInfoExtBO.setSKY(rFObject.getString("SKY"));
            // 复核人
            itemInfoExtBO.setFHR(rFObject.getString("FHR"));
            //备注
            itemInfoExtBO.setBZ(rFObject.getString("BZ"));
            // 原发票代码
            itemInfoExtBO.setYFP_DM(rFObject.getString("YFP_DM"));
            // 原发票号码
            itemInfoExtBO.setYFP_HM(rFObject.getString("YFP_HM"));
            //密文
            itemInfoExtBO.setFPMW(rFObject.getString("FPMW"));
            // 校验码
            itemInfoExtBO.setJYM(rFObject.getString("JYM"));
            //机器编号
            itemInfoExtBO.setJQBH(rFObject.getString("JQBH"));
            // 编码表版本号
            itemInfoExtBO.setBMB_BBH(rFObject.getString("BMB_BBH"));
            // 文件类型
            itemInfoExtBO.setWJLX(rFObject.getString("WJLX"));

            // The header is attached before the items are parsed, but a failure while parsing
            // items discards this whole object in favour of the caller's blank 8888 reply.
            extRspBO.setRESPONSE_FPMXXZ(itemInfoExtBO);

            // 明细集合
            List<BillItemBO> FPMXXZ_XMXXS =  new ArrayList<>();
            // One BillItemBO is built per line item found in the response.
            // FPMXXZ_XMXXS and FPMXXZ_XMXX may each be given as a single object or a JSON array.
            List<JSONObject> fpmxxzXmxxs = new ArrayList<>();
            // For example, FPMXXZ_XMXXS of {"FPMXXZ_XMXX":[{A},{B}]} unwraps to the array and
            // yields [A, B], while [{A}] or {A} alone yields [A].
            collectItems(rFObject.get("FPMXXZ_XMXXS"), fpmxxzXmxxs);
            // Items keep the order collectItems found them in, and numeric fields read through
            // getDouble become null when absent.
            for (JSONObject fpmxxzXmxx : fpmxxzXmxxs) {
            BillItemBO billItemBO = new BillItemBO();
            // 项目名称
            billItemBO.setXMMC(fpmxxzXmxx.getString("XMMC"));
            // 项目单位
            billItemBO.setXMDW(fpmxxzXmxx.getString("XMDW"));
            // 规格型号
            billItemBO.setGGXH(fpmxxzXmxx.getString("GGXH"));
            // 项目单价
            billItemBO.setXMDJ(fpmxxzXmxx.getDouble("XMDJ"));
            // 项目金额
            billItemBO.setXMJE(fpmxxzXmxx.getDouble("XMJE"));
            // 税额
            billItemBO.setSE(fpmxxzXmxx.getDouble("SE"));
            // 税率
            billItemBO.setSL(fpmxxzXmxx.getString("SL"));
            // 商品和服务税收分类编码
            billItemBO.setSWBM(fpmxxzXmxx.getString("SWBM"));
            // The list holds one entry per item. For example, a response with one item of XMJE 100.0
            // and SE 13.0 yields a one-element list carrying those values.
            FPMXXZ_XMXXS.add(billItemBO);
            }
            // An empty array in the reply produces an empty list, and the reply still reports
            // 0000.
            extRspBO.setFPMXXZ_XMXXS(FPMXXZ_XMXXS);
            extRspBO.setRespCode("0000");
            extRspBO.setRespDesc("成功");
            return extRspBO;
        }else {
            // On a remote error, neither RESPONSE_FPMXXZ nor the item list is set, so callers see
            // them unset.
            extRspBO.setRespCode((String) jsonObject.get("returnCode"));
            extRspBO.setRespDesc((String) jsonObject.get("returnMessage"));
        }
        return extRspBO;
    }

    /**
     * Flattens a depth-first walk into items, appending to the caller's list in encounter order.
     * Arrays recurse into each element, and an object holding an FPMXXZ_XMXX key recurses into
     * that value. Anything else is treated as an item itself. Nested wrappers and arrays at any
     * depth are therefore accepted.
     */
    private static void collectItems(Object node, List<JSONObject> items) {
        if (node instanceof JSONArray) {
            for (Object element : (JSONArray) node) {
                collectItems(element, items);
            }
        } else if (node instanceof JSONObject && ((JSONObject) node).containsKey("FPMXXZ_XMXX")) {
            collectItems(((JSONObject) node).get("FPMXXZ_XMXX"), items);
        } else {
            // Leaves end here. A leaf that is not a JSONObject, such as a bare string or number,
            // fails this cast, and the outer catch reports 8888.
            items.add((JSONObject) node);
        }
    }
}
