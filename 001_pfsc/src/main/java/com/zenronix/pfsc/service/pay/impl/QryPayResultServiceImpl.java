/*
 * Serves a POST endpoint that asks the payment center for the current status of an order and
 * records it on the local payment flow row. The original order id must first match a flow row by
 * its external order id, and that row supplies the business code for the status query. On a 0000
 * reply, the payment status, notify transaction id and status message are written back to the row
 * with the same order id, and the caller gets only a success code and text. Any failure is
 * rethrown as PfscExtBusinessException with code 18000.
 */
package com.zenronix.pfsc.service.pay.impl;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zenronix.payment.pay.ability.PayProAbleQueryOrderStatusAbilityService;
import com.zenronix.payment.pay.ability.bo.PayProAbleQueryOrderStatusAbilityReqBo;
import com.zenronix.payment.pay.ability.bo.PayProAbleQueryOrderStatusAbilityRspBo;
import com.zenronix.pfsc.api.pay.QryPayResultService;
import com.zenronix.pfsc.api.pay.bo.QryPayResultReqBO;
import com.zenronix.pfsc.api.pay.bo.QryPayResultRspBO;
import com.zenronix.pfsc.dao.OrgMerchantConfigMapper;
import com.zenronix.pfsc.dao.PaymentFlowInfoMapper;
import com.zenronix.pfsc.dao.po.PaymentFlowInfo;
import com.zenronix.pfsc.exception.PfscExtBusinessException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 查询支付结果Service
 */
@RestController
@RequestMapping(value = "fscExtService/1.0.0/com.zenronix.pfsc.api.pay.QryPayResultService")
public class QryPayResultServiceImpl implements QryPayResultService {

    private static final Logger logger = LoggerFactory.getLogger(QryPayResultServiceImpl.class);

    /**
     * Payment center status query for one order under a business code.
     */
    @Autowired
    private PayProAbleQueryOrderStatusAbilityService payProAbleQueryOrderStatusAbilityService;

    /**
     * Reads and updates local payment flow rows keyed by external order id.
     */
    @Autowired
    private PaymentFlowInfoMapper paymentFlowInfoMapper;

    @Autowired
    private OrgMerchantConfigMapper orgMerchantConfigMapper;

    @Override
    @PostMapping("qryPayResult")
    public QryPayResultRspBO qryPayResult(@RequestBody QryPayResultReqBO qryPayResultReqBO) {
        QryPayResultRspBO qryPayResultRspBO = new QryPayResultRspBO();
        // The order id check sits outside the try block, so its message reaches the caller
        // unwrapped.
        if (null == qryPayResultReqBO.getOriOrderId()) {
            throw new PfscExtBusinessException("18000", "入参[oriOrderId]不能为空");
        }
        try {
            // The request's oriOrderId is matched against the stored external order id, which
            // links the local row to the payment center order.
            PaymentFlowInfo paymentFlowInfoPO = paymentFlowInfoMapper.selectByOutOrderId(qryPayResultReqBO.getOriOrderId());
            if (null == paymentFlowInfoPO) {
                throw new PfscExtBusinessException("18000", "订单不存在");
            }
            PayProAbleQueryOrderStatusAbilityReqBo payProRelPayMethodQueryReqBo = new PayProAbleQueryOrderStatusAbilityReqBo();
            // The business code comes from the stored flow row, not the request, so the caller
            // only has to supply the order id.
            payProRelPayMethodQueryReqBo.setBusiCode(paymentFlowInfoPO.getBusiCode());
            payProRelPayMethodQueryReqBo.setOriOrderId(qryPayResultReqBO.getOriOrderId());
            logger.error("请求报文：" + JSONObject.toJSONString(payProRelPayMethodQueryReqBo, SerializerFeature.WriteMapNullValue));
            PayProAbleQueryOrderStatusAbilityRspBo payProRelPayMethodQueryRspBo = payProAbleQueryOrderStatusAbilityService.queryStatus(payProRelPayMethodQueryReqBo);
            // Only 0000 is success; on a null or any other code the error is logged with the
            // payment center's description and the local row is left untouched, since the update
            // below is never reached.
            if (null == payProRelPayMethodQueryRspBo.getRespCode() || !payProRelPayMethodQueryRspBo.getRespCode().equals("0000")) {
                logger.error("查询商户[" + paymentFlowInfoPO.getMerchantId() + "]支付结果信息失败,：" + payProRelPayMethodQueryRspBo.getRespDesc());
                throw new PfscExtBusinessException("18000", "查询商户[" + paymentFlowInfoPO.getMerchantId() + "]支付结果信息失败:");
            }
            logger.error("返回结果：" + JSONObject.toJSONString(payProRelPayMethodQueryRspBo, SerializerFeature.WriteMapNullValue));
            // A new object carries the order key plus the payment center's status, notify
            // transaction id and status message, which updateByOutOrderId applies to the row with
            // that order id.
            PaymentFlowInfo paymentFlowInfo = new PaymentFlowInfo();
            paymentFlowInfo.setOutOrderId(qryPayResultReqBO.getOriOrderId());
            paymentFlowInfo.setPaymentStatus(payProRelPayMethodQueryRspBo.getPayStatus());
            paymentFlowInfo.setPaymentFlowId(payProRelPayMethodQueryRspBo.getPayNotifyTransId());
            paymentFlowInfo.setOrderRemark(payProRelPayMethodQueryRspBo.getPayStatusMsg());
            paymentFlowInfoMapper.updateByOutOrderId(paymentFlowInfo);

            // The response holds only the code and text; the fetched status is not copied into it
            // and is kept only on the flow row.
            qryPayResultRspBO.setRespCode("0000");
            qryPayResultRspBO.setRespDesc("成功");
        } catch (Exception e) {
            // The not-found and failed-query exceptions thrown above are also caught here, logged,
            // and nested into the new message.
            logger.error("查询支付结果信息失败,：" + e);
            throw new PfscExtBusinessException("18000", "查询支付结果信息失败:" + e);
        }
        return qryPayResultRspBO;
    }
}
