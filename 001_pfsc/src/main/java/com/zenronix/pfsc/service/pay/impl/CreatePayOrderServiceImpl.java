/*
 * Creates an online payment order for a pay application and returns the channel's payment page. It
 * checks the request, converts the stored amount from yuan to fen, finds the merchant and business
 * code for the company and requested order type, and sends the order through
 * PayProOrderAbilityService. On success it inserts a payment flow row if none exists, marks the
 * pay application and each linked sale order with the new pay type, and returns the channel
 * response with busiRspData.htmlBody as the url. A flow already in SUCCESS status ends the call
 * before any remote request, and request/response pairs are kept in the payment log through
 * savelog.
 */
package com.zenronix.pfsc.service.pay.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zenronix.payment.pay.ability.PayProOrderAbilityService;
import com.zenronix.payment.pay.ability.bo.PayProOrderAbilityServiceReqBo;
import com.zenronix.payment.pay.ability.bo.PayProOrderAbilityServiceRspBo;
import com.zenronix.pfsc.api.pay.CreatePayOrderService;
import com.zenronix.pfsc.api.pay.bo.CreatePayOrderReqBO;
import com.zenronix.pfsc.api.pay.bo.CreatePayOrderRspBO;
import com.zenronix.pfsc.core.dao.ApplyPayInfoMapper;
import com.zenronix.pfsc.dao.OrgMerchantConfigMapper;
import com.zenronix.pfsc.dao.PaymentFlowInfoMapper;
import com.zenronix.pfsc.dao.PaymentLogMapper;
import com.zenronix.pfsc.dao.SaleOrderInfoMapper;
import com.zenronix.pfsc.dao.po.ApplyPayInfoPO;
import com.zenronix.pfsc.dao.po.OrgMerchantConfigPO;
import com.zenronix.pfsc.dao.po.PaymentFlowInfo;
import com.zenronix.pfsc.dao.po.PaymentLog;
import com.zenronix.pfsc.dao.po.SaleOrderInfo;
import com.zenronix.pfsc.enums.PayMode;
import com.zenronix.pfsc.exception.PfscExtBusinessException;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.DefaultTransactionDefinition;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 功能描述: <br>
 * 描述：
 * 创建支付订单
 * 
 */
@RestController
@RequestMapping("fscExtService/1.0.0/com.zenronix.pfsc.api.pay.CreatePayOrderService")
public class CreatePayOrderServiceImpl implements CreatePayOrderService {
    private static final Logger logger = LoggerFactory.getLogger(CreatePayOrderServiceImpl.class);

    @Autowired
    private PayProOrderAbilityService payProOrderAbilityService;
    @Autowired
    private ApplyPayInfoMapper applyPayInfoMapper;

    /**
     * Sent to the payment side as the notify URL for asynchronous results, and also stored on the
     * flow row as asynUrl.
     */
    @Value("${service_url}")
    private String service_url;

    @Autowired
    private PaymentFlowInfoMapper paymentFlowInfoMapper;

    @Autowired
    private OrgMerchantConfigMapper orgMerchantConfigMapper;

    @Autowired
    private PaymentLogMapper paymentLogMapper;

    @Autowired
    private SaleOrderInfoMapper saleOrderInfoMapper;

    /**
     * Used only by savelog, which opens its own transaction for each log row.
     */
    @Autowired
    private DataSourceTransactionManager dataSourceTransactionManager;
    @PostMapping("createPayOrder")
    public CreatePayOrderRspBO createPayOrder(@RequestBody CreatePayOrderReqBO reqBO) {
        CreatePayOrderRspBO rspBO=new CreatePayOrderRspBO();
        // These two checks run before the try block, so their exceptions reach the caller
        // unwrapped and leave no payment log row.
        if(null == reqBO.getId()){
            throw new PfscExtBusinessException("18000","入参[ID]不能为空");
        }
        if(null == reqBO.getPaymentOrderType()){
            throw new PfscExtBusinessException("18000","入参[PaymentOrderType]不能为空");
        }
       String orderNo=reqBO.getId();
        try {
            // The request id is the pay number; it keys the pay application, the flow row (as
            // outOrderId) and the sale orders below.
            ApplyPayInfoPO applyPayInfoPO=applyPayInfoMapper.getModelById(orderNo);
            if(null == applyPayInfoPO.getPayAmt()){
                throw new PfscExtBusinessException("18000","付款金额不能为0");
            }
            //订单金额，单位转换为分
            BigDecimal payAmtB  = applyPayInfoPO.getPayAmt().multiply(new BigDecimal(100));
             BigDecimal payAmt = payAmtB.setScale(0, BigDecimal.ROUND_DOWN);

            //获取交易号对应的业务号
            OrgMerchantConfigPO orgMerchantConfigPO=orgMerchantConfigMapper.selectByOrgId(applyPayInfoPO.getCompanyId(),reqBO.getPaymentOrderType());
            String busiCode = orgMerchantConfigPO.getBusiCode();
            Long merchantId = orgMerchantConfigPO.getMerchantId();

            //查询支付流水状态，不能重复支付
            PaymentFlowInfo paymentFlowInfoPO = paymentFlowInfoMapper.selectByOutOrderId(orderNo);
            if(null!=paymentFlowInfoPO && ("SUCCESS").equals(paymentFlowInfoPO.getPaymentStatus())){
                logger.error("订单["+paymentFlowInfoPO.getOutOrderId()+"]已完成支付，不能重复支付");
                rspBO.setRespCode("18000");
                rspBO.setRespDesc("订单["+paymentFlowInfoPO.getOutOrderId()+"]已完成支付，不能重复支付");
                return rspBO;
            }
            PayProOrderAbilityServiceReqBo payProOrderAbilityServiceReqBo=new PayProOrderAbilityServiceReqBo();
            payProOrderAbilityServiceReqBo.setOutOrderId(orderNo);
            payProOrderAbilityServiceReqBo.setBusiCode(busiCode);
            payProOrderAbilityServiceReqBo.setMerchantId(String.valueOf(merchantId));
                payProOrderAbilityServiceReqBo.setTotalFee(payAmt.toString());
            payProOrderAbilityServiceReqBo.setDetailName("支付单付款");
            payProOrderAbilityServiceReqBo.setRemark("");
            //异步接收支付结果
            payProOrderAbilityServiceReqBo.setNotifyUrl(service_url);
            payProOrderAbilityServiceReqBo.setReqWay("1");
           //直接输入支付类型
            payProOrderAbilityServiceReqBo.setPayMethod(reqBO.getPayMethod());
            //用户ip
            payProOrderAbilityServiceReqBo.setCreateIpAddress(reqBO.getIpAddress());
            payProOrderAbilityServiceReqBo.setCreateOperId(String.valueOf(reqBO.getUserId()));
            payProOrderAbilityServiceReqBo.setCreateOperIdName(reqBO.getName());
           // The raw webUrl forms the host part of the redirect, while the encoded copy is passed
           // as the url query parameter so its own characters cannot break the query string.
           String encodedWebUrl =  URLEncoder.encode(reqBO.getWebUrl(), "utf-8");
            String url = "http://"+reqBO.getWebUrl()+"/atour/estore/fsc/noauth/payment/jumpPage?type="+reqBO.getBankType()+"&url="+encodedWebUrl;
            payProOrderAbilityServiceReqBo.setRedirectUrl(url);
            logger.error("请求报文："+JSONObject.toJSONString(payProOrderAbilityServiceReqBo,SerializerFeature.WriteMapNullValue));
            PayProOrderAbilityServiceRspBo payProOrderAbilityServiceRspBo = payProOrderAbilityService.dealOrder(payProOrderAbilityServiceReqBo);
            // Only code "0000" counts as success, and a null code counts as failure; the failing
            // pair is logged before the throw, which the catch below wraps again.
            if (null == payProOrderAbilityServiceRspBo.getRespCode() || !payProOrderAbilityServiceRspBo.getRespCode().equals("0000")) {
                logger.error("创建订单[" + orderNo + "]失败,：" + payProOrderAbilityServiceRspBo.getRespDesc());
                savelog("CreatePayOrderService-197", JSONObject.toJSONString(payProOrderAbilityServiceReqBo, SerializerFeature.WriteMapNullValue),JSONObject.toJSONString(payProOrderAbilityServiceRspBo, SerializerFeature.WriteMapNullValue));

                throw new PfscExtBusinessException("18000", "创建订单失败:");
            }
            // The success pair is logged before any local table is written.
            savelog("CreatePayOrderService-200", JSONObject.toJSONString(payProOrderAbilityServiceReqBo, SerializerFeature.WriteMapNullValue),JSONObject.toJSONString(payProOrderAbilityServiceRspBo, SerializerFeature.WriteMapNullValue));

            logger.error("响应报文："+JSONObject.toJSONString(payProOrderAbilityServiceRspBo,SerializerFeature.WriteMapNullValue));
            // The flow row is created only on the first attempt for this pay number; a retry keeps
            // the earlier row and its earlier channel data.
            if(null == paymentFlowInfoPO){
            PaymentFlowInfo paymentFlowInfo = new PaymentFlowInfo();
            paymentFlowInfo.setOutOrderId(orderNo);
            paymentFlowInfo.setPaymentFlowId(payProOrderAbilityServiceRspBo.getOrderId());
            paymentFlowInfo.setMerchantId(merchantId);
            paymentFlowInfo.setOrgId(reqBO.getOrgId());
            //订单金额，单位转换为元
            if(null == payProOrderAbilityServiceRspBo.getPayFee()){
                paymentFlowInfo.setOrderAmt(BigDecimal.ZERO);
            }else{
                BigDecimal resultAmt = new BigDecimal(payProOrderAbilityServiceRspBo.getPayFee());
                resultAmt = resultAmt.divide(new BigDecimal(100));
                paymentFlowInfo.setOrderAmt(resultAmt);
            }
            paymentFlowInfo.setOrderDesc("支付单付款");
            paymentFlowInfo.setPayChannel(reqBO.getPayChannel());
            paymentFlowInfo.setPayType(reqBO.getPayMethod());
            paymentFlowInfo.setWebUrl(reqBO.getWebUrl());
            paymentFlowInfo.setAsynUrl(service_url);
            paymentFlowInfo.setClientIp(reqBO.getIpAddress());
            paymentFlowInfo.setOrderRemark(payProOrderAbilityServiceRspBo.getRemark());
            paymentFlowInfo.setCreateUserId(reqBO.getUserId());
            paymentFlowInfo.setCreateUserName(reqBO.getName());
            paymentFlowInfo.setBusiReqData(payProOrderAbilityServiceRspBo.getBusiRspData());
            paymentFlowInfo.setPayOrderId(payProOrderAbilityServiceRspBo.getPayOrderId());
            paymentFlowInfo.setBankUrl(payProOrderAbilityServiceRspBo.getUrl());
            paymentFlowInfo.setBankFlowId(payProOrderAbilityServiceRspBo.getPayNotifyTransId());
                if (null != payProOrderAbilityServiceRspBo.getTradeTime()) {
                    // A tradeTime in any other format throws ParseException, which reaches the
                    // outer catch after the remote order already exists.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date date = simpleDateFormat.parse(payProOrderAbilityServiceRspBo.getTradeTime());
                    paymentFlowInfo.setPayTime(date);
            }
            paymentFlowInfo.setCreateTime(new Date());
            paymentFlowInfo.setFlowFlag("00");
            //节点编码
            paymentFlowInfo.setBusiCode(busiCode);
            paymentFlowInfoMapper.insertSelective(paymentFlowInfo);
            }
           
           	/**
             * 更新支付方式
             */
            ApplyPayInfoPO applyPayInfoPO1 = new ApplyPayInfoPO();
            applyPayInfoPO1.setPayno(orderNo);
            applyPayInfoPO1.setPayType(reqBO.getPaymentOrderType());
            applyPayInfoPO1.setPayStatus("07");
            applyPayInfoPO1.setPayInitTime(new Date());
            applyPayInfoPO1.setPayMode(PayMode.ONLINE_PAY.getCode());
            applyPayInfoMapper.updatePayTypeById(applyPayInfoPO1);
            
            /**
             * 将支付方式更新到订单
             * <p>
             * 根据支付单号查询订单信息
             */
            List<String> paynos = new ArrayList<>();
            paynos.add(orderNo);
            // The list is built only to reuse the lookup by many pay numbers; an empty result is
            // treated as an error.
            List<SaleOrderInfo> saleOrderInfoList = saleOrderInfoMapper.getListByPayNos(paynos);
            if (CollectionUtils.isEmpty(saleOrderInfoList)) {
                logger.error("根据支付单号未查询到订单payno：{}", orderNo);
                throw new PfscExtBusinessException("18000","根据支付单号未查询到订单");
            } else {
                logger.debug("根据支付单号未查询到订单-在线支付:{}", JSON.toJSONString(saleOrderInfoList,SerializerFeature.WriteMapNullValue));
                for (SaleOrderInfo info : saleOrderInfoList) {
                    // orderId and inspectionId together are the update key, so a row missing
                    // either stops the loop with an exception.
                    if(null!=info.getOrderId() && null != info.getInspectionId()){
                        SaleOrderInfo saleOrderInfo = new SaleOrderInfo();
                        //空则存旧值
                        if(!StringUtils.hasText(info.getOldPayType())){
                            saleOrderInfo.setOldPayType(info.getPayType());
                        }
                        //更新新值
                        saleOrderInfo.setPayType(reqBO.getPaymentOrderType());
                        saleOrderInfo.setOrderId(info.getOrderId());
                        saleOrderInfo.setInspectionId(info.getInspectionId());
                        saleOrderInfoMapper.updateByPrimaryKeyByOrderIdAndInspectionId(saleOrderInfo);
                    }else{
                        logger.error("根据支付单号查询的订单主键为空：{}", JSON.toJSONString(info,SerializerFeature.WriteMapNullValue));
                        throw new PfscExtBusinessException("18000","根据支付单号查询的订单主键为空");
                    }
                }
            }
            String jsonStr=JSONObject.toJSONString(payProOrderAbilityServiceRspBo,SerializerFeature.WriteMapNullValue);
            logger.error("创建订单返回结果："+jsonStr);
            // The JSON round trip copies into CreatePayOrderRspBO every field whose name matches
            // the channel response.
            rspBO = JSON.parseObject(jsonStr,CreatePayOrderRspBO.class);
            logger.error("支付渠道返回结果："+rspBO.toString());
            //解析返回json信息，获取所需参数
            JSONObject jsonObject = JSONObject.parseObject(jsonStr);
            // The channel response must carry busiRspData; if it is absent, the exception raised
            // here is handled by the catch below.
            JSONObject busiRspData = jsonObject.getJSONObject("busiRspData");
            String webUrl = busiRspData.getString("htmlBody");
            rspBO.setUrl(webUrl);
            // Code and text are set after the copy, so they always replace whatever the channel
            // returned.
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
            savelog("CreatePayOrderService-248", JSONObject.toJSONString(reqBO, SerializerFeature.WriteMapNullValue),JSONObject.toJSONString(rspBO, SerializerFeature.WriteMapNullValue));

            return rspBO;
        } catch (Exception e) {
            logger.error("创建订单失败,：" + e);
            savelog("CreatePayOrderService-252", JSONObject.toJSONString(reqBO, SerializerFeature.WriteMapNullValue),JSONObject.toJSONString(rspBO, SerializerFeature.WriteMapNullValue));

            throw new PfscExtBusinessException("18000", "创建订单失败:" + e);
        }
    }

    /**
     * Inserts one PaymentLog row in a REQUIRES_NEW transaction, committed apart from any
     * transaction of the caller; an insert failure is rolled back and swallowed, so logging never
     * changes the caller's result.
     */
    private void savelog(String serviceName, String reqJson, String rspJson){
        DefaultTransactionDefinition def = new DefaultTransactionDefinition();
        def.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
        TransactionStatus status = dataSourceTransactionManager.getTransaction(def);
        try{
            PaymentLog paymentLog = new PaymentLog();
            paymentLog.setServiceName(serviceName);
            paymentLog.setReqJson(reqJson);
            paymentLog.setRspJson(rspJson);
            paymentLog.setCreateDate(new Date());
            paymentLogMapper.insert(paymentLog);
            dataSourceTransactionManager.commit(status);
        }catch (Exception e){
            dataSourceTransactionManager.rollback(status);
        }
    }
}
