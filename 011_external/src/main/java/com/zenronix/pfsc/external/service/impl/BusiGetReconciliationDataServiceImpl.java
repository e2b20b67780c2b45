/*
 * Fetches reconciliation data from an HTTP service behind an ESB and maps the JSON replies into
 * response objects. getReconciliationData builds a date-range request, wraps it with ESBParamUtil
 * using a supplier code looked up in the Spring Environment, and posts it. It then hands the reply
 * body to resolveRsp, which checks the resultCode/success envelope and appends one entry holding
 * the order list to the response's data list. getJDOrderDetailData takes the same request and
 * response path for a single order id against a separate URL and parses its orderDetail inline.
 * Transport errors become code 18002, malformed or failed replies code 18000, and non-200 statuses
 * or empty bodies a plain RuntimeException.
 */
package com.zenronix.pfsc.external.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.pfsc.external.api.BusiGetReconciliationDataService;
import com.zenronix.pfsc.external.api.bo.BusiGetReconciliationDataRspVO;
import com.zenronix.pfsc.external.api.bo.BusiGetReconciliationDataServiceReqBO;
import com.zenronix.pfsc.external.api.bo.BusiGetReconciliationDataServiceRspBO;
import com.zenronix.pfsc.external.api.bo.PayReconciliationDetailVO;
import com.zenronix.pfsc.core.external.api.exception.PfscExternalBusinessException;
import com.zenronix.pfsc.external.utils.ESBParamUtil;
import com.zenronix.pfsc.external.utils.http.HSHttpHelper;
import com.zenronix.pfsc.external.utils.http.HSNHttpHeader;
import com.zenronix.pfsc.external.utils.http.HttpRetBean;

import java.math.BigDecimal;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * Besides the logger, the only field is the injected Environment, so calls on this Spring bean
 * share no mutable state.
 */
@Service
public class BusiGetReconciliationDataServiceImpl implements BusiGetReconciliationDataService {

    private static final Logger log = LoggerFactory.getLogger(BusiGetReconciliationDataServiceImpl.class);
    /**
     * Supplies the supplier codes keyed by supplier id and the two endpoint URLs that both public
     * methods read.
     */
    @Autowired
    private Environment prop;
    @Override
    public BusiGetReconciliationDataServiceRspBO getReconciliationData(BusiGetReconciliationDataServiceReqBO reqBo) {

        // The guard keeps the string concatenation and reqBo.toString() off the path when debug
        // logging is off.
        if(log.isDebugEnabled()){
            log.debug("获取对账数据业务服务的实现入参：" + reqBo.toString());
        }


        //校验非空（仅记录日志）
        if (null == reqBo.getStartDate() || reqBo.getStartDate().isEmpty()) {
            log.error("第三方接口获取对账数据接口业务服务---->开始日期不能为空");
        }
        if (null == reqBo.getEndDate() || reqBo.getEndDate().isEmpty()) {
            log.error("第三方接口获取对账数据接口业务服务---->结束日期不能为空");
        }

        BusiGetReconciliationDataServiceRspBO rspBo = new BusiGetReconciliationDataServiceRspBO();

        //组装对账数据接口
        List<BusiGetReconciliationDataRspVO> list = new ArrayList<>();
        // The list is attached before the call so that resolveRsp can append straight to
        // rspBo.getDataList().
        rspBo.setDataList(list);
        //交互数据
        String startDate = reqBo.getStartDate();
        String endDate = reqBo.getEndDate();
        // Execution continues past the checks above, so a null start or end date reaches the
        // trim() calls in initReqStr and throws NullPointerException there.
        String reqStr = initReqStr(reqBo);
        // The key is built from the supplier id, so id 7 reads SUPPLIER_ID_7.
        // Environment.getProperty gives null when the key is absent, and that null is passed on as
        // is.
        String hsn=prop.getProperty("SUPPLIER_ID_"+reqBo.getSupplierId());
        //组装报文为HTTP报文
        String reqEsbStr = ESBParamUtil.getEsbReqStr(reqStr,hsn,"BUSINESS_PAY");
        log.info("第三方接口获取对账数据接口业务服务--->获取对账数据服务实现类--请求能力平台报文:" + reqEsbStr);
        //调用ESB对账接口
        HttpRetBean httpRetBean;
        try {
            // Any failure here, including a URISyntaxException or a null URL property, is turned
            // into business error 18002 with the dates and supplier id logged.
            httpRetBean = HSHttpHelper.doUrlPostRequest(new URI(prop.getProperty("ESB_RECONCILITION_QUERY_URL")), HSNHttpHeader.getRequestHeaders("json"), reqEsbStr.getBytes(StandardCharsets.UTF_8), "UTF-8", false);
        } catch (Exception e) {
            log.error("第三方接口获取开票数据接口业务服务--->调用获取发票数据接口失败,开始日期为"+startDate+"结束日期为"+endDate + "供应商Id为：" + reqBo.getSupplierId(),e );
            throw new PfscExternalBusinessException("18002","调用获取对账数据接口失败");
        }
        //返回报文
        if (httpRetBean.getStatus() != 200) {
            log.error("调用获取对账数据接口下发系统失败[http_status=" + httpRetBean.getStatus() + "], [http_url=" + prop.getProperty("ESB_RECONCILITION_QUERY_URL") + "]");
            throw new RuntimeException("调用获取对账数据接口下发系统失败");
        }
        log.info("调用获取对账数据接口下发系统响应报文：" + httpRetBean.getStr());
        String returnString = httpRetBean.getStr();
        // Spring's isEmpty treats only null and "" as empty, so a whitespace-only body goes on to
        // JSON parsing.
        if(StringUtils.isEmpty(returnString)){
            log.info("调用获取对账数据接口下发系统响应报文为空！");
            throw new RuntimeException("调用获取对账数据接口下发系统响应报文为空！");
        }
        //调用解析报文
        BusiGetReconciliationDataRspVO rspVO = new BusiGetReconciliationDataRspVO();
        // These two values serve only as log tags inside resolveRsp and are copied onto the entry
        // it appends. A null supplier id throws NullPointerException at toString().
        rspVO.setSupplierNo(reqBo.getSupplierId().toString());
        rspVO.setSupplierCode(hsn);
        resolveRsp(returnString, rspBo,rspVO);
        return rspBo;
    }

    @Override
    public BusiGetReconciliationDataServiceRspBO getJDOrderDetailData(BusiGetReconciliationDataServiceReqBO reqBo) {
        BusiGetReconciliationDataServiceRspBO busiGetReconciliationDataServiceRspBO = new BusiGetReconciliationDataServiceRspBO();
        List<BusiGetReconciliationDataRspVO> dataList = new ArrayList<>();
        StringBuffer sb=new StringBuffer();
        // Through toJsonString, orderId 123 is sent as the quoted string "123" and a null orderId
        // as "null".
        String reqStr = sb.append("{")
                .append("\"orderId\":")
                .append(toJsonString(reqBo.getOrderId()) + ",")
                .append("}")
                .toString();
        String hsn=prop.getProperty("SUPPLIER_ID_"+reqBo.getSupplierId());
        //组装报文为HTTP报文
        String reqEsbStr = ESBParamUtil.getEsbReqStr(reqStr,hsn,"BUSINESS_PAY");
        log.info("第三方接口获取对账数据接口业务服务--->获取对账数据服务实现类--请求能力平台报文:" + reqEsbStr);
        //调用ESB对账接口
        HttpRetBean httpRetBean;
        try {
            // Same call shape as the date query, but the target comes from
            // ESB_RECONCILITION_QUERY_JD_URL.
            httpRetBean = HSHttpHelper.doUrlPostRequest(new URI(prop.getProperty("ESB_RECONCILITION_QUERY_JD_URL")), HSNHttpHeader.getRequestHeaders("json"), reqEsbStr.getBytes(StandardCharsets.UTF_8), "UTF-8", false);
        } catch (Exception e) {
            log.error("京东接口获取开票数据接口业务服务--->调用获取发票数据接口失败,开始日期为"+reqBo.getSupplierId(),e );
            throw new PfscExternalBusinessException("18002","调用获取对账数据接口失败");
        }
        //返回报文
        if (httpRetBean.getStatus() != 200) {
            log.error("调用获取对账数据接口下发系统失败[http_status=" + httpRetBean.getStatus() + "], [http_url=" + prop.getProperty("ESB_RECONCILITION_QUERY_JD_URL") + "]");
            throw new RuntimeException("调用获取对账数据接口下发系统失败");
        }
        log.info("调用获取对账数据接口下发系统响应报文：" + httpRetBean.getStr());
        String returnString = httpRetBean.getStr();
        if(StringUtils.isEmpty(returnString)){
            log.info("调用获取对账数据接口下发系统响应报文为空！");
            throw new RuntimeException("调用获取对账数据接口下发系统响应报文为空！");
        }
        log.debug("--接口返回的报文:" + returnString);
        //将返回的报文封装成json
        JSONObject rspJsonObject;
        try {
            rspJsonObject = JSONObject.parseObject(returnString);
        } catch (Exception e) {
            log.error("京东接口获取开票数据接口---->解析响应报文出错"+returnString, e);
            throw new PfscExternalBusinessException("18000","解析响应报文出错");
        }
        String resultCode = (String) rspJsonObject.get("resultCode");
        Boolean success = (Boolean) rspJsonObject.get("success");

        // Only the presence of resultCode is tested here; its value is judged in the success check
        // below.
        if (null != resultCode) {
        } else {
            log.error("京东接口获取开票数据接口业务服务---->返回响应报文出错,缺少resultCode");
            throw new PfscExternalBusinessException("18000","京东接口获取开票数据接口业务服务---->返回响应报文出错,缺少resultCode");
        }
        // The JD query accepts resultCode "9000" where the date query accepts "0000"; a missing
        // success field throws NullPointerException here, and a failing response raises error
        // 18000 with its resultCode.
        if(success.equals(true) || "9000".equals(resultCode)){
            BusiGetReconciliationDataRspVO busiGetReconciliationDataRspVO = new BusiGetReconciliationDataRspVO();
            List<PayReconciliationDetailVO> ordersList = new ArrayList<>();
            PayReconciliationDetailVO payReconciliationDetailVO = new PayReconciliationDetailVO();
            JSONObject jsonObject = null;
            try {
                // If result is absent, jsonObject stays null and the orderDetail lookup below
                // throws NullPointerException, which is not caught.
                jsonObject = (JSONObject) rspJsonObject.get("result");
            } catch (Exception e) {
                log.error("第三方接口获取开票数据接口业务服务---->解析响应报文获取返回开票信息错误", e);
                throw new PfscExternalBusinessException("18000","获取开票数据接口---->解析响应报文获取返回开票信息错误");
            }
            // billNo and orderNo are read as strings and orderAmount as a BigDecimal, with null
            // for any field that is missing.
            JSONObject js = (JSONObject)jsonObject.get("orderDetail");
            String billNo = js.getString("billNo");//账单编号
            String orderNo = js.getString("orderNo");//订单编号
            BigDecimal orderAmount  = js.getBigDecimal("orderAmount");//订单金额
            // The JD entry carries one order plus the bill number; no supplier fields or total are
            // set on it.
            payReconciliationDetailVO.setOrderId(orderNo);
            payReconciliationDetailVO.setOrderPrice(orderAmount);
            ordersList.add(payReconciliationDetailVO);
            busiGetReconciliationDataRspVO.setOrders(ordersList);
            busiGetReconciliationDataRspVO.setBillNo(billNo);
            dataList.add(busiGetReconciliationDataRspVO);
            busiGetReconciliationDataServiceRspBO.setDataList(dataList);
        } else {
            throw new PfscExternalBusinessException("18000", "京东接口获取对账数据接口业务服务---->订单" + reqBo.getOrderId() + "返回失败,resultCode=" + resultCode);
        }
        return busiGetReconciliationDataServiceRspBO;
    }

    @Override
    public BusiGetReconciliationDataServiceRspBO getJDOrderListDataByBillId(BusiGetReconciliationDataServiceReqBO reqBo) {
        return null;
    }

    //组装请求报文：开始日期、结束日期（去除首尾空格）及采购单号
    private String initReqStr(BusiGetReconciliationDataServiceReqBO payMapping) {
        // Surrounding spaces are trimmed, so " 2020-01-01 " is sent without them.
        String StartDates = payMapping.getStartDate().trim();
        String EndDates = payMapping.getEndDate().trim();
        StringBuffer sb = new StringBuffer();
        String reqStr = sb.append("{")
                .append("\"startDate\":")
                .append(toJsonString(StartDates) + ",")
                .append("\"endDate\":")
                .append(toJsonString(EndDates) + ",")
                .append("\"purchaseNo\":")
                .append(toJsonString(payMapping.getPurchaseNo()) + ",")
                .append("}")
                .toString();
        return reqStr;
    }

    /**
     * Wraps String.valueOf in JSON string quoting, so every value goes out as a JSON string, with
     * quotes and backslashes escaped by fastjson.
     */
    private static String toJsonString(Object value) {
        return JSON.toJSONString(String.valueOf(value));
    }

    /**
     * Parses the date-query reply, throws 18000 for unparseable or rejected replies, and adds
     * exactly one new entry to rspBo's data list.
     */
    private void resolveRsp(String returnString, BusiGetReconciliationDataServiceRspBO rspBo,BusiGetReconciliationDataRspVO rspVO) {
        String supplierNo = rspVO.getSupplierNo();
        String supplierCode = rspVO.getSupplierCode();
        // Builds the tag used in the error logs; supplierNo "7" with no configured code gives
        // "7(null)".
        String supInfo=supplierNo+"("+supplierCode+")";
        log.debug("--接口返回的报文:" + returnString);
        //将返回的报文封装成json
        JSONObject rspJsonObject;
        try {
            rspJsonObject = JSONObject.parseObject(returnString);
        } catch (Exception e) {
            log.error("第三方接口获取开票数据接口---->解析响应报文出错,sup="+supInfo+" json:" + returnString, e);
            throw new PfscExternalBusinessException("18000","解析响应报文出错");
        }
        String resultCode = (String) rspJsonObject.get("resultCode");
        Boolean success = (Boolean) rspJsonObject.get("success");

        if (null != resultCode) {
        } else {
            log.error("第三方接口获取开票数据接口业务服务---->返回响应报文出错,缺少resultCode,sup="+supInfo);
            throw new PfscExternalBusinessException("18000","第三方接口获取开票数据接口业务服务---->返回响应报文出错,缺少resultCode");
        }
        // Either condition suffices. Because || tests success first, a reply without a success
        // field throws NullPointerException before resultCode "0000" is checked.
        if(success.equals(true) || resultCode.equals("0000")){

        }else{
            log.error("第三方接口获取开票数据接口业务服务---->返回响应报文出错,缺少resultCode,sup="+supInfo);
            throw new PfscExternalBusinessException("18000","第三方接口获取开票数据接口业务服务---->返回响应报文出错,缺少resultCode");
        }
        //解析数据封装返回
        JSONObject jsonObject = null;
        try {
            // A result that is not a JSON object triggers a ClassCastException here, which is
            // mapped to 18000; an absent result leaves null and fails at the total lookup.
            jsonObject = (JSONObject) rspJsonObject.get("result");
        } catch (Exception e) {
            log.error("第三方接口获取开票数据接口业务服务---->解析响应报文获取返回开票信息错误,sup="+supInfo, e);
            throw new PfscExternalBusinessException("18000","获取开票数据接口---->解析响应报文获取返回开票信息错误");
        }
        // A fresh entry is built instead of reusing rspVO, copying over only its supplier fields.
        BusiGetReconciliationDataRspVO rspVO1 = new BusiGetReconciliationDataRspVO();
        rspVO1.setSupplierNo(rspVO.getSupplierNo());
        rspVO1.setSupplierCode(rspVO.getSupplierCode());
        // fastjson's getLong returns null for a missing total, which makes the equals call throw.
        // A total of 0 is only logged, and the orders are still parsed.
        Long total = jsonObject.getLong("total");
        if (total.equals(0L)) {
            log.error("第三方接口获取对账接口业务服务---->无法拿到有效的数据,"+returnString);
        }
        rspVO1.setTotal(total);

        List<PayReconciliationDetailVO> ordersList = new ArrayList<>();

        // A missing orders array gives null here and fails at iterator(), and each element must be
        // a JSON object or the cast throws ClassCastException.
        JSONArray jarr = jsonObject.getJSONArray("orders");
        Iterator it = jarr.iterator();
        while (it.hasNext()) {
            JSONObject o = (JSONObject) it.next();
            PayReconciliationDetailVO payReconciliationDetailVO = new PayReconciliationDetailVO();
            // getString converts a numeric orderId to its text form, so 1001 becomes "1001".
            payReconciliationDetailVO.setOrderId(o.getString("orderId"));
            // The price is read directly as a BigDecimal, so a price sent as 0.1 stays 0.1; a
            // missing orderPrice gives null.
            BigDecimal orderPrices = o.getBigDecimal("orderPrice");
            payReconciliationDetailVO.setOrderPrice(orderPrices);
            ordersList.add(payReconciliationDetailVO);
        }
        rspVO1.setOrders(ordersList);
        // Appends to the list that getReconciliationData created and attached, so each successful
        // call yields one entry.
        rspBo.getDataList().add(rspVO1);
    }
}
