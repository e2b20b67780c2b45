/*
 * Groups payment endpoints under /atour/fsc/payment: create a pay order, receive pay-return info,
 * query a pay result, read pay channel configuration, return a pay order and fetch paged bill
 * result data. Every endpoint except pay-return info binds a JSON body and delegates to one
 * injected service. The pay-return endpoint instead reads request parameters and forwards them to
 * the return-info service. It then turns that service's result code into a small SUCCESS/FAIL JSON
 * reply. The endpoints share no state besides the injected services.
 */
package com.zenronix.pfsc.controller.rest.payment;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.pfsc.api.pay.CreatePayOrderService;
import com.zenronix.pfsc.api.pay.PayReturnInfoService;
import com.zenronix.pfsc.api.pay.QryPayChannelConfigService;
import com.zenronix.pfsc.api.pay.QryPayResultService;
import com.zenronix.pfsc.api.pay.QueryPayProBillResultDataService;
import com.zenronix.pfsc.api.pay.ReturnPayOrderService;
import com.zenronix.pfsc.api.pay.bo.CreatePayOrderReqBO;
import com.zenronix.pfsc.api.pay.bo.CreatePayOrderRspBO;
import com.zenronix.pfsc.api.pay.bo.PayReturnInfoReqBO;
import com.zenronix.pfsc.api.pay.bo.PayReturnInfoRspBO;
import com.zenronix.pfsc.api.pay.bo.QryPayChannelConfigReqBO;
import com.zenronix.pfsc.api.pay.bo.QryPayChannelConfigRspBO;
import com.zenronix.pfsc.api.pay.bo.QryPayResultReqBO;
import com.zenronix.pfsc.api.pay.bo.QryPayResultRspBO;
import com.zenronix.pfsc.api.pay.bo.QueryPayProBillResultDataReqBO;
import com.zenronix.pfsc.api.pay.bo.QueryPayProBillResultDataRspBO;
import com.zenronix.pfsc.api.pay.bo.ReturnPayOrderReqBO;
import com.zenronix.pfsc.api.pay.bo.ReturnPayOrderRspBO;
import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/atour/fsc")
public class PaymentInfoController {

    @Autowired
    private PayReturnInfoService fscPayReturnInfoService;
    @Autowired
    private QryPayChannelConfigService fscQryPayChannelConfigService;
    @Autowired
    private CreatePayOrderService fscCreatePaymentOrderService;
    @Autowired
    private QryPayResultService fscPayResultService;
    @Autowired
    private QueryPayProBillResultDataService queryPayProBillResultDataService;
    @Autowired
    private ReturnPayOrderService returnPayOrderService;

    /**
     * Three further methods reuse the name addPayConfig. Java tells them apart by parameter types
     * and Spring by their distinct paths, so renaming one does not change routing.
     */
    @RequestMapping(value = "/payment/createPaymentOrder", method = RequestMethod.POST)
    public CreatePayOrderRspBO addPayConfig(@RequestBody CreatePayOrderReqBO createPayOrderReqBO) {
        return fscCreatePaymentOrderService.createPayOrder(createPayOrderReqBO);

    }


    @RequestMapping(value = "/payment/payReturnInfo", method = RequestMethod.POST)
    public String addPayConfig(HttpServletRequest request, HttpServletResponse response) {
        // A missing parameter comes back as null and is passed to the service without checks.
        String content = request.getParameter("content");
        String busiCode = request.getParameter("busiCode");
        PayReturnInfoReqBO reqBO = new PayReturnInfoReqBO();
        reqBO.setBusiCode(busiCode);
        reqBO.setContent(content);
        PayReturnInfoRspBO PayReturnInfoRspBO = fscPayReturnInfoService.payReturnInfo(reqBO);

        JSONObject jsonObject = new JSONObject();
        // Only an exact, case-sensitive SUCCESS result code is acknowledged as SUCCESS. A null
        // code or any other value, for example FAILED or success, yields FAIL. Calling equals on
        // the literal keeps a null code from throwing here.
        if ("SUCCESS".equals(PayReturnInfoRspBO.getResultCode())) {
            jsonObject.put("notifyResult", "SUCCESS");
        } else {
            jsonObject.put("notifyResult", "FAIL");
        }
        // The reply is the serialized object, for example {"notifyResult":"SUCCESS"}, returned as
        // a plain string rather than a bound object.
        return jsonObject.toJSONString();
    }


    /**
     * Looks up a pay result from the JSON body. Like the other body-bound endpoints, it applies no
     * validation and returns the service response unchanged.
     */
    @RequestMapping(value = "/payment/payResult", method = RequestMethod.POST)
    public QryPayResultRspBO addPayConfig(@RequestBody QryPayResultReqBO qryPayResultReqBO) {
        return fscPayResultService.qryPayResult(qryPayResultReqBO);
    }


    /**
     * Reads payment channel configuration despite the add-style method name. The body is passed
     * straight through.
     */
    @RequestMapping(value = "/payment/payChannelConfig", method = RequestMethod.POST)
    public QryPayChannelConfigRspBO addPayConfig(@RequestBody QryPayChannelConfigReqBO qryPayChannelReqBO) {
        return fscQryPayChannelConfigService.qryPayChannelConfig(qryPayChannelReqBO);
    }

    /**
     * Delegates a return request for a pay order to the return service and relays its response as
     * JSON.
     */
    @RequestMapping(value = "/payment/returnPayOrder", method = RequestMethod.POST)
    public ReturnPayOrderRspBO returnPayOrder(@RequestBody ReturnPayOrderReqBO returnPayOrderReqBO) {
        return returnPayOrderService.returnPayOrder(returnPayOrderReqBO);
    }

    /**
     * Bill result data comes back in the shared paged wrapper. Any paging is handled by the
     * service, not here.
     */
    @RequestMapping(value = "/payment/getData", method = RequestMethod.POST)
    public PfscExtRspPageBaseBO<QueryPayProBillResultDataRspBO> getData(@RequestBody QueryPayProBillResultDataReqBO reqBo) {

        return queryPayProBillResultDataService.queryPayProBillResultData(reqBo);
    }
}
