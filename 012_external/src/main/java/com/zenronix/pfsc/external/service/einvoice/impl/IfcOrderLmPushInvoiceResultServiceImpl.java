/*
 * Forwards an invoice-issuing result to the order centre's remote status service and translates
 * its reply into this module's response. The request's success flag, failure message and URL are
 * passed through unchanged. The order id string is converted to a Long before the call.
 */
package com.zenronix.pfsc.external.service.einvoice.impl;

import com.alibaba.boot.hsf.annotation.HSFConsumer;
import com.zenronix.order.mall.ability.saleorder.LmExtPushInvoiceStatusAbilityService;
import com.zenronix.order.mall.bo.saleorder.LmExtPushInvoiceStatusReqBO;
import com.zenronix.order.mall.bo.saleorder.LmExtPushInvoiceStatusRspBO;
import com.zenronix.pfsc.external.api.einvoice.IfcOrderLmPushInvoiceResultService;
import com.zenronix.pfsc.external.api.einvoice.bo.IfcOrderLmPushInvoiceResultReqBO;
import com.zenronix.pfsc.external.api.einvoice.bo.IfcOrderLmPushInvoiceResultRspBO;
import com.zenronix.pfsc.external.common.utils.common.CommonUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 推送发票结果状态至订单中心接口实现
 *
 *
 */
@Service("ifcOrderLmPushInvoiceResultService")
public class IfcOrderLmPushInvoiceResultServiceImpl implements IfcOrderLmPushInvoiceResultService {

    private static final Logger log = LoggerFactory.getLogger(IfcOrderLmPushInvoiceResultServiceImpl.class);

    /**
     * Remote reference injected through the HSFConsumer annotation. The version and group given
     * here select which order-centre provider receives the calls.
     */
    @HSFConsumer(serviceVersion = "2.0.0", serviceGroup = "UOC_GROUP_DEV")
    private LmExtPushInvoiceStatusAbilityService lmExtPushInvoiceStatusAbilityService;

    @Override
    public IfcOrderLmPushInvoiceResultRspBO pushInvoiceResultToOrder(IfcOrderLmPushInvoiceResultReqBO reqBo) {
        IfcOrderLmPushInvoiceResultRspBO rspBo = new IfcOrderLmPushInvoiceResultRspBO();

        LmExtPushInvoiceStatusReqBO lmExtPushInvoiceStatusReqBo = new LmExtPushInvoiceStatusReqBO();
        lmExtPushInvoiceStatusReqBo.setSuccess(reqBo.getSuccess());
        lmExtPushInvoiceStatusReqBo.setFailMsg(reqBo.getFailMsg());
        // The order id arrives as a string in this module's request, but the order centre's
        // request takes a Long, so CommonUtils converts it.
        lmExtPushInvoiceStatusReqBo.setOrderId(CommonUtils.strToLong(reqBo.getOrderId()));
        lmExtPushInvoiceStatusReqBo.setUrl(reqBo.getUrl());
        // The call is made synchronously, and its reply alone decides which code this method
        // returns below.
        LmExtPushInvoiceStatusRspBO lmExtPushInvoiceStatusRspBo = lmExtPushInvoiceStatusAbilityService.dealInvoiceStatus(lmExtPushInvoiceStatusReqBo);

        log.debug("调用订单中心发票结果状态推送服务响应参数：{}", lmExtPushInvoiceStatusRspBo.toString());

        // Success 0000 is returned only when the order centre's reply reports 0000; otherwise the
        // order centre's code and description are passed back.
        if (!"0000".equals(lmExtPushInvoiceStatusRspBo.getRespCode())) {
            rspBo.setRespCode(lmExtPushInvoiceStatusRspBo.getRespCode());
            rspBo.setRespDesc(lmExtPushInvoiceStatusRspBo.getRespDesc());
            return rspBo;
        }
        // On success a fixed description is set instead of copying the order centre's own text.
        rspBo.setRespCode("0000");
        rspBo.setRespDesc("成功");

        return rspBo;
    }
}
