/*
 * Exposes a POST endpoint that requests a refund against an earlier payment. It looks up the
 * original payment flow by the caller's order id. It then sends the refund to the payment center,
 * using a refund id of "RETURN-" plus that id and the configured service_url as the notify
 * address. On a 0000 reply it inserts a new flow row copied from the original with the refund
 * values overlaid, and returns the reply mapped into the response type. Request and response JSON
 * are written to the payment log through savelog, whose separate transaction keeps each log row
 * even when the request itself fails.
 */
package com.zenronix.pfsc.service.pay.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zenronix.payment.pay.ability.PayProRefundAbilityService;
import com.zenronix.payment.pay.ability.bo.PayProRefundAbilityReqBo;
import com.zenronix.payment.pay.ability.bo.PayProRefundAbilityRspBo;
import com.zenronix.pfsc.api.pay.ReturnPayOrderService;
import com.zenronix.pfsc.api.pay.bo.ReturnPayOrderReqBO;
import com.zenronix.pfsc.api.pay.bo.ReturnPayOrderRspBO;
import com.zenronix.pfsc.dao.PaymentFlowInfoMapper;
import com.zenronix.pfsc.dao.PaymentLogMapper;
import com.zenronix.pfsc.dao.po.PaymentFlowInfo;
import com.zenronix.pfsc.dao.po.PaymentLog;
import com.zenronix.pfsc.enums.PayMethod;
import com.zenronix.pfsc.exception.PfscExtBusinessException;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.DefaultTransactionDefinition;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 支付创建退款订单
 */
@RestController
@RequestMapping("fscExtService/1.0.0/com.zenronix.pfsc.api.pay.ReturnPayOrderService")
public class ReturnPayOrderServiceImpl implements ReturnPayOrderService {

    private static final Logger logger = LoggerFactory.getLogger(ReturnPayOrderServiceImpl.class);

    @Autowired
    private PayProRefundAbilityService payProRefundAbilityService;

    /**
     * Read from configuration; used both as the refund notify URL and as the asynUrl stored on the
     * new flow row.
     */
    @Value("${service_url}")
    private String service_url;

    @Autowired
    private PaymentFlowInfoMapper paymentFlowInfoMapper;
    @Autowired
    private PaymentLogMapper paymentLogMapper;
    @Autowired
    private DataSourceTransactionManager dataSourceTransactionManager;

    @Override
    @PostMapping("returnPayOrder")
    public ReturnPayOrderRspBO returnPayOrder(@RequestBody ReturnPayOrderReqBO reqBO) {
        ReturnPayOrderRspBO rspBO = new ReturnPayOrderRspBO();
        // Only null is rejected here; an empty id passes and is then looked up like any other
        // value.
        if (null == reqBO.getOriOrderId()) {
            throw new PfscExtBusinessException("18000", "入参[oriOrderId]不能为空");
        }
        String orderNo = reqBO.getOriOrderId();
        try {
            //通过支付单号查询支付结果
            PaymentFlowInfo paymentFlowInfo = paymentFlowInfoMapper.selectByOutOrderId(orderNo);
            // A missing original payment is answered with code 18000 in the response body rather
            // than with an exception.
            if (null == paymentFlowInfo) {
                //没有获取到支付订单
                logger.error("支付订单" + orderNo + "不存在");
                rspBO.setRespCode("18000");
                rspBO.setRespDesc("支付订单" + orderNo + "不存在");
                return rspBO;
            }
            PayProRefundAbilityReqBo payProRefundAbilityReqBo = new PayProRefundAbilityReqBo();
            //设置业务类型
            payProRefundAbilityReqBo.setBusiCode(paymentFlowInfo.getBusiCode());
            //金额
            payProRefundAbilityReqBo.setRefundFee(reqBO.getRefundFee());
            //生成订单号
            StringBuffer stringBuffer = new StringBuffer("RETURN-");
            // The refund id is derived only from the original id, for example "P123" gives
            // "RETURN-P123", so repeated refunds of the same order produce the same refund id.
            stringBuffer.append(orderNo);
            //退款订单号
            payProRefundAbilityReqBo.setRefundOutOrderId(stringBuffer.toString());
            //原订单
            payProRefundAbilityReqBo.setOriOutOrderId(orderNo);
            //退款原因
            payProRefundAbilityReqBo.setRefundReason(reqBO.getRefundReason());
            //回调通知URL
            payProRefundAbilityReqBo.setNotifyUrl(service_url);
            //组装扩展业务数据
            JSONObject busiReqJson = new JSONObject();
            busiReqJson.put("payMemno",reqBO.getUserId());
            // Extended business data with a single goods line is attached only when the pay method
            // equals the PayMethod.ICBC_E code.
            if(reqBO.getPayMethod().equals(PayMethod.ICBC_E.getCode())){
                //随机生成5位商品码
                Random random = new Random();
                // nextDouble() is in [0,1); multiplying by 90000 and adding 10000 gives 10000 to
                // 99999. For example, 0.5 gives 45000 + 10000 = 55000.
                int rannum = (int) (random.nextDouble() * (99999 - 10000 + 1)) + 10000;
                JSONArray goodsInfos = new JSONArray();
                JSONObject goodsInfo = new JSONObject();
                goodsInfo.put("goodsSubId",rannum);
                goodsInfo.put("goodsName","在线支付退款");
                goodsInfo.put("goodsNumber","1");
                goodsInfo.put("goodsUnit","笔");
                // The single goods line is priced at the whole refund fee with quantity 1.
                goodsInfo.put("goodsAmt",reqBO.getRefundFee());
                goodsInfos.add(goodsInfo);
                busiReqJson.put("goodsInfos",goodsInfos);
                String busiReqData = busiReqJson.toJSONString();
                logger.error("busiReqDataStr："+busiReqData);
                payProRefundAbilityReqBo.setBusiReqData(busiReqData);
            }
            logger.error("请求报文："+JSONObject.toJSONString(payProRefundAbilityReqBo, SerializerFeature.WriteMapNullValue));
            //调用退款接口
            PayProRefundAbilityRspBo payProRefundAbilityRspBo = payProRefundAbilityService.dealRefund(payProRefundAbilityReqBo);
            // A null or non-0000 code counts as failure. The exception thrown here is caught by
            // the outer handler, which logs again under the -174 tag, so a refused refund writes
            // two payment-log rows.
            if (null == payProRefundAbilityRspBo.getRespCode() || !payProRefundAbilityRspBo.getRespCode().equals("0000")) {
                //退款接口返回失败
                logger.error("退款订单[" + stringBuffer.toString() + "]失败,：" + payProRefundAbilityRspBo.getRespDesc());
                savelog("CreatePayOrderService-129", JSONObject.toJSONString(payProRefundAbilityReqBo, SerializerFeature.WriteMapNullValue), JSONObject.toJSONString(payProRefundAbilityRspBo, SerializerFeature.WriteMapNullValue));
                throw new PfscExtBusinessException("18000", "创建退款订单失败" + payProRefundAbilityRspBo.getRespDesc());
            }
            logger.error("响应报文："+JSONObject.toJSONString(payProRefundAbilityRspBo, SerializerFeature.WriteMapNullValue));
            //支付信息入库
            PaymentFlowInfo paymentFlowInfo2 = new PaymentFlowInfo();
            // Same-named properties are copied from the original flow first, so any field not set
            // below keeps the original payment's value.
            BeanUtils.copyProperties(paymentFlowInfo, paymentFlowInfo2);
            //设置退款订单号
            paymentFlowInfo2.setOutOrderId(stringBuffer.toString());
            //原订单号
            paymentFlowInfo2.setReturnOutOrderId(orderNo);
            //支付流水号
            paymentFlowInfo2.setPaymentFlowId(payProRefundAbilityRspBo.getRefundTransId());
            //商城ID
            paymentFlowInfo2.setMerchantId(paymentFlowInfo.getMerchantId());
            //机构ID
            paymentFlowInfo2.setOrgId(reqBO.getOrgId());
            //订单金额
            paymentFlowInfo2.setOrderAmt(new BigDecimal(reqBO.getRefundFee()));
            //订单描述
            paymentFlowInfo2.setOrderDesc("");
            //支付渠道
            paymentFlowInfo2.setPayChannel(reqBO.getPayChannel());
            //支付方式
            paymentFlowInfo2.setPayType(reqBO.getPayMethod());
            //通知地址
            paymentFlowInfo2.setAsynUrl(service_url);
            //客户端
            paymentFlowInfo2.setClientIp(reqBO.getIpAddress());
            //创建人ID
            paymentFlowInfo2.setCreateUserId(reqBO.getUserId());
            //创建人名
            paymentFlowInfo2.setCreateUserName(reqBO.getName());
            //完成时间
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // When the reply has no trade time, payTime keeps the original payment's time from the
            // property copy. A time not in yyyy-MM-dd HH:mm:ss form throws into the outer catch
            // after the payment center has already accepted the refund but before the flow row is
            // inserted.
            if (null != payProRefundAbilityRspBo.getTradeTime()) {
                Date date = simpleDateFormat.parse(payProRefundAbilityRspBo.getTradeTime());
                paymentFlowInfo2.setPayTime(date);
            }
            //创建时间
            paymentFlowInfo2.setCreateTime(new Date());
            //流水标识
            paymentFlowInfo2.setFlowFlag("01");
            //插入流水表
            paymentFlowInfoMapper.insertSelective(paymentFlowInfo2);
            //组装支付返回内容
            String jsonStr2 = JSONObject.toJSONString(payProRefundAbilityRspBo, SerializerFeature.WriteMapNullValue);
            logger.error("创建订单返回结果："+jsonStr2);
            // The response object is replaced by the refund reply mapped by property name; the
            // code and description are then forced to success.
            rspBO = JSON.parseObject(jsonStr2, ReturnPayOrderRspBO.class);
            logger.error("支付渠道返回结果："+rspBO.toString());
            if(reqBO.getPayMethod().equals(PayMethod.ICBC_E.getCode())){
                JSONObject jsonObject = JSONObject.parseObject(jsonStr2);
                JSONObject busiRspData = jsonObject.getJSONObject("busiRspData");
                busiRspData.getString("webUrl");
            }
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
            savelog("CreatePayOrderService-170", JSONObject.toJSONString(reqBO, SerializerFeature.WriteMapNullValue), JSONObject.toJSONString(rspBO, SerializerFeature.WriteMapNullValue));
            return rspBO;
        } catch (Exception e) {
            logger.error("创建订单失败,：" + e);
            // rspBO holds whatever it had when the failure happened, so failures before the reply
            // is mapped log the empty initial response.
            savelog("CreatePayOrderService-174", JSONObject.toJSONString(reqBO, SerializerFeature.WriteMapNullValue), JSONObject.toJSONString(rspBO, SerializerFeature.WriteMapNullValue));
            throw new PfscExtBusinessException("18000", "创建订单失败" + e);
        }
    }

    /**
     * The log insert runs in a REQUIRES_NEW transaction, so it commits independently of any
     * transaction the caller holds. Any exception during the insert rolls back this transaction
     * only and is swallowed, so a logging failure never reaches returnPayOrder.
     */
    private void savelog(String serviceName, String reqJson, String rspJson) {
        DefaultTransactionDefinition def = new DefaultTransactionDefinition();
        //设置事务的传播特性
        def.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
        //开启事务
        TransactionStatus status = dataSourceTransactionManager.getTransaction(def);
        try {
            PaymentLog paymentLog = new PaymentLog();
            paymentLog.setServiceName(serviceName);
            //报文
            paymentLog.setReqJson(reqJson);
            paymentLog.setRspJson(rspJson);
            //创建时间
            paymentLog.setCreateDate(new Date());
            paymentLogMapper.insert(paymentLog);
            dataSourceTransactionManager.commit(status);
        } catch (Exception e) {
            dataSourceTransactionManager.rollback(status);
        }
    }
}
