/*
 * Imitates a courier's open-platform gateway on one POST endpoint. The method parameter chooses
 * one of four canned replies, and the 360buy_param_json parameter supplies JSON from which some
 * fields are echoed back. The trace, range-check and waybill-send replies are fixed JSON text with
 * request values spliced in. Waybill-code requests generate as many random codes as preNum asks
 * for, and listToString joins them into the reply's list.
 */
package com.zenronix.pfsc.controller.mock;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.servlet.http.HttpServletRequest;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 京东快递 mock
 */
@RestController
@RequestMapping("/fsc/mock/jdExpress")
public class FscJdExpressMockController {

    /**
     * 按 method 参数分发到对应的 mock
     */
    @PostMapping("/v1")
    public String v1(HttpServletRequest request) {
        return analysis(request);
    }

    private String analysis(HttpServletRequest request) {
        // Both values come from request parameters, not from a JSON body.
        String jsonParam = request.getParameter("360buy_param_json");
        String method = request.getParameter("method");
        // Method names must match exactly. Any other value, including a missing method, falls
        // through to the null return.
        if ("jingdong.ldop.receive.trace.get".equals(method)) {
            return receiveTrace(jsonParam);
        } else if ("jingdong.etms.range.check".equals(method)) {
            return rangeCheck();
        } else if ("jingdong.etms.waybillcode.get".equals(method)) {
            return applyBillCode(jsonParam);
        } else if ("jingdong.etms.waybill.send".equals(method)) {
            return sendBill(jsonParam);
        }
        return null;
    }

    /**
     * 京东运单轨迹查询
     */
    private String receiveTrace(String jsonParam) {
        JSONObject jsonObject = JSON.parseObject(jsonParam);
        // The cast expects waybillCode to be a JSON string. It is echoed into both trace entries,
        // while the rest of the trace text is fixed.
        String waybillCode = (String) jsonObject.get("waybillCode");

        return "{\"jingdong_ldop_receive_trace_get_responce\":{\"code\":\"0\",\"querytrace_result\":{\"data\":[{\"opeTitle\":\"揽件再取\",\"opeTime\":\"2019/04/30 14:58:52\",\"opeRemark\":\"配送员李明操作再取，再取原因为：托寄物未准备好,新的预约时间为05月01日23:00-00:00\",\"opeName\":\"京东快递\",\"waybillCode\":\""+waybillCode+"\"},{\"opeTitle\":\"终止揽收\",\"opeTime\":\"2019/05/01 18:49:40\",\"opeRemark\":\"您的货物由于商家超时未准备好货物原因我司配送员未揽收成功 ，如有寄件需求请您重新下单，感谢您选择京东物流;\",\"opeName\":\"京东快递\",\"waybillCode\":\"" + waybillCode + "\"}],\"messsage\":\"成功\",\"code\":100}}}";
    }

    /**
     * 京东配送范围校验
     */
    private String rangeCheck() {

        return "{\"jingdong_etms_range_check_responce\":{\"code\":\"0\",\"resultInfo\":{\"isHideName\":0,\"agingName\":\"无时效\",\"targetSortCenterId\":71529,\"sourcetSortCenterName\":\"北京顺义分拣中心\",\"sourcetSortCenterId\":364609,\"road\":\"5\",\"rcode\":100,\"originalTabletrolleyCode\":\"430-昆明\",\"rmessage\":\"可以京配\",\"destinationCrossCode\":\"A\",\"siteId\":4325,\"originalCrossCode\":\"55\",\"destinationTabletrolleyCode\":\"市31\",\"isHideContractNumbers\":1,\"targetSortCenterName\":\"昆明分拨中心\",\"siteName\":\"*昆明宜良营业部\",\"aging\":0}}}";
    }

    /*
     * 京东申请运单号
     */
    private String applyBillCode(String jsonParam) {
        JSONObject jsonObject = JSON.parseObject(jsonParam);
        String preNum = (String) jsonObject.get("preNum");
        // preNum arrives as a string and sets how many codes are made; for example, "3" gives
        // three codes.
        Integer billCount = Integer.valueOf(preNum);
        List<String> billNos = new ArrayList<>();
        for (int i = 0; i < billCount; i++) {
            String billNo = "JDVA2019";
            // The text of nextDouble, e.g. 0.7318264059, is cut to characters 2 to 8, giving
            // 7318264, which is appended to the fixed prefix. Each code is drawn on its own.
            String rand = String.valueOf(new Random().nextDouble());
            rand = rand.substring(2, 9);
            billNos.add(billNo+rand);
        }

        // listToString gives the codes quoted and comma-separated, which fills the brackets of
        // deliveryIdList.
        return "{\"jingdong_etms_waybillcode_get_responce\":{\"code\":\"0\",\"resultInfo\":{\"message\":\"成功\",\"code\":100,\"deliveryIdList\":[" + this.listToString(billNos) + "]}}}";
    }
    /*
     * 京东申请运单
     */
    private String sendBill(String jsonParam) {
        JSONObject jsonObject = JSON.parseObject(jsonParam);
        // deliveryId and orderId are echoed unchanged. If either is absent, concatenation writes
        // null inside the quotes.
        String deliveryId = (String) jsonObject.get("deliveryId");
        String orderId = (String) jsonObject.get("orderId");

        return "{\"jingdong_etms_waybill_send_responce\":{\"code\":\"0\",\"resultInfo\":{\"message\":\"成功\",\"deliveryId\":\"" + deliveryId + "\",\"code\":100,\"orderId\":\"" + orderId + "\"}}}";
    }

    /**
     * Each element is prefixed with a comma and quotes, and then the first comma is deleted. For
     * example, [a, b] becomes ,"a","b" and then "a","b".
     */
    private String listToString(List<String> list){
        StringBuilder sb = new StringBuilder();
        for (String str : list) {
            sb.append(",\"").append(str).append("\"");
        }
        return sb.deleteCharAt(0).toString();
    }
}
