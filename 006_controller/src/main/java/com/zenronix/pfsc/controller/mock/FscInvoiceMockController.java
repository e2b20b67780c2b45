/*
 * Simulates the external invoicing platform for integration testing. applyInvoice returns a fixed
 * JSON body, and invoiceSendStatus returns one with a random delivery number. backInvoice reads a
 * bill number, asks the mock back-invoice service for invoice data, and converts that data into
 * business request objects. It then passes them to the real bill-apply controller, so the actual
 * callback path runs on mock data. getInvoice turns mock invoice data into JSON text, and
 * getInvoiceMailInfo calls the waybill service with an empty request. Request bodies are read
 * through FscMockUtils.
 */
package com.zenronix.pfsc.controller.mock;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.common.util.DateUtils;
import com.zenronix.pfsc.api.busi.BusiInvoiceWayBillService;
import com.zenronix.pfsc.api.busi.bo.BusiBackInvoiceDetailReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiBackInvoiceReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiInvoiceWayBillReqBO;
import com.zenronix.pfsc.controller.rest.FscBillApplyController;
import com.zenronix.pfsc.mock.FscMockBackInvoiceService;
import com.zenronix.pfsc.mock.FscMockGetInvoiceService;
import com.zenronix.pfsc.mock.bo.FscMockBackInvoiceBO;
import com.zenronix.pfsc.mock.bo.FscMockBackInvoiceDetailBO;
import com.zenronix.pfsc.mock.bo.FscMockGetInvoiceBO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 发票 Mock
 */
@RestController
@RequestMapping("/fsc/mock/invoice")
public class FscInvoiceMockController {

    /**
     * This is the real callback handler. It is injected as a bean and called directly as a method,
     * not over HTTP.
     */
    @Autowired
    private FscBillApplyController fscBillApplyController;

    @Autowired
    private FscMockBackInvoiceService fscMockBackInvoiceService;

    @Autowired
    private FscMockGetInvoiceService fscMockGetInvoiceService;

    @Autowired
    private BusiInvoiceWayBillService busiInvoiceWayBillService;

    /**
     * 回传发票信息 联调测试
     */
    @PostMapping("/backInvoice")
    public Object backInvoice(HttpServletRequest request) {
        // The body is read first. A JSON body such as {"billNo":"B1"} gives B1. An empty body
        // falls back to the billNo request parameter, which is null if it was not sent.
        String reqStr = FscMockUtils.getRequestParamsStr(request);
        String billNo;
        if (StringUtils.hasText(reqStr)) {
            JSONObject jsonObj = JSONObject.parseObject(reqStr);
            billNo = jsonObj.getString("billNo");
        } else {
            billNo = request.getParameter("billNo");
        }

        try {
            // Any exception from building the mock data or from the real callback is caught below.
            // Its message is then returned as the response body.
            FscMockBackInvoiceBO mockBackInvoiceBo = fscMockBackInvoiceService.mockBackData(billNo);

            /** 此处调用实际场景接口 */
            BusiBackInvoiceReqBO reqBo = new BusiBackInvoiceReqBO();
            // copyProperties copies properties that have the same name and a compatible type.
            // setDetail below replaces any copied detail list with one whose elements are
            // converted one by one.
            BeanUtils.copyProperties(mockBackInvoiceBo, reqBo);

            List<BusiBackInvoiceDetailReqBO> detailReqBoList = new ArrayList<>();
            for (FscMockBackInvoiceDetailBO mockBackInvoiceDetailBo : mockBackInvoiceBo.getDetail()) {
                BusiBackInvoiceDetailReqBO detailReqBo = new BusiBackInvoiceDetailReqBO();
                BeanUtils.copyProperties(mockBackInvoiceDetailBo, detailReqBo);
                detailReqBoList.add(detailReqBo);
            }
            reqBo.setDetail(detailReqBoList);
            // The response is whatever the bill-apply controller returns for this request.
            return fscBillApplyController.backInvoice(reqBo);
        } catch (Exception e) {
            return e.getMessage();
        }
    }

    /**
     * 申请开票
     */
    @PostMapping("/applyInvoice")
    public String applyInvoice() {
        return "{\"resultCode\": \"3301\",\"resultMessage\": \"成功\",\"success\":true}";
    }

    /**
     * 发票配送状态查询
     */
    @PostMapping("/invoiceSendStatus")
    public String invoiceSendStatus() {
        // The current time, to the second, is used for postTime.
        String date = DateUtils.dateToStr(new Date(), "yyyy-MM-dd HH:mm:ss");
        // A random float in [0,1) is formatted with seven decimals, e.g. 0.4821907. Characters 2
        // to 8 are kept, giving 4821907, and that same value fills both postId and deliveryId.
        String rand = String.format("%.7f", new Random().nextFloat());
        rand = rand.substring(2, 9);

        String resultStr = "{" +
                "\"resultCode\": \"3301\"," +
                "\"resultMessage\": \"成功\"," +
                "\"result\": [{" +
                    "\"postId\": \"" + rand + "\"," +
                    "\"deliveryId\": \"" + rand + "\"," +
                    "\"postCompany\": \"mock配送公司\"," +
                    "\"postTime\": \"" + date + "\"," +
                    "\"state\": \"mock配送状态\"," +
                    "\"resultMessage\": \"\"" +
                "}]" +
            "}";
        return resultStr;
    }

    /**
     * 电子发票查询 & 下载
     */
    @PostMapping("/getInvoice")
    public String getInvoice(HttpServletRequest request) {
        String reqStr = FscMockUtils.getRequestParamsStr(request);
        // The markId is taken only from a JSON body. Unlike backInvoice, there is no fallback to
        // request parameters.
        JSONObject jsonObj = JSONObject.parseObject(reqStr);
        String markId = jsonObj.getString("markId");

        try {
            // Each getter result is placed between quotes as text. Amounts are therefore sent as
            // strings, and a null field becomes the text null.
            FscMockGetInvoiceBO invoiceData = fscMockGetInvoiceService.getInvoiceData(markId);
            String resultStr = "{" +
                    "\"resultCode\": \"0004\"," +
                    "\"resultMessage\": \"成功\"," +
                    "\"result\": [{" +
                    "\"invoiceNo\": \"" + invoiceData.getInvoiceNo() + "\"," +
                    "\"invoiceId\": \"" + invoiceData.getInvoiceId() + "\"," +
                    "\"invoiceCode\": \"" + invoiceData.getInvoiceCode() + "\"," +
                    "\"invoiceDate\": \"" + invoiceData.getInvoiceDate() + "\"," +
                    "\"invoiceAmount\": \"" + invoiceData.getInvoiceAmount() + "\"," +
                    "\"invoiceNakedAmount\": \"" + invoiceData.getInvoiceNakedAmount() + "\"," +
                    "\"invoiceTaxAmount\": \"" + invoiceData.getInvoiceTaxAmount() + "\"," +
                    "\"title\": \"" + invoiceData.getTitle() + "\"," +
                    "\"enterpriseTaxpayer\": \"" + invoiceData.getEnterpriseTaxpayer() + "\"," +
                    "\"address\": \"" + invoiceData.getAddress() + "\"," +
                    "\"tel\": \"" + invoiceData.getTel() + "\"," +
                    "\"bank\": \"" + invoiceData.getBank() + "\"," +
                    "\"account\": \"" + invoiceData.getAccount() + "\"," +
                    "\"invoiceType\": \"" + invoiceData.getInvoiceType() + "\"" +
                    "}]" +
                    "}";
            return resultStr;
        } catch (Exception e) {
            // A failed lookup is still answered as a normal body, with resultCode 0001 and the
            // exception message.
            return "{\"resultCode\": \"0001\",\"resultMessage\": \"" + e.getMessage() + "\"}";
        }
    }

    /**
     * 发票邮寄信息查询 测试
     */
    @PostMapping("/getInvoiceMailInfo")
    public Object getInvoiceMailInfo() {
        // An empty waybill request object is sent to the service, and its result is returned
        // unchanged.
        BusiInvoiceWayBillReqBO invoiceWayBillReqBO = new BusiInvoiceWayBillReqBO();
        return busiInvoiceWayBillService.qryInvoiceWayBill(invoiceWayBillReqBO);
    }

}
