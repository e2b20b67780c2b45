/*
 * Receives asynchronous payment results. It decodes the encrypted content with the configured
 * public key, logs the pair, and writes the result code, message and raw JSON onto the payment
 * flow row matched by outOrderId; that stored status is what the order-creation service checks to
 * refuse repeat payment. Only a SUCCESS result also updates the pay application through
 * BusiUpdateApplyPayInfoService. Any failure is logged with the raw content and rethrown as
 * PfscExtBusinessException.
 */
package com.zenronix.pfsc.service.pay.impl;

import com.zenronix.payment.pay.ability.PayProAbleQueryOrderStatusAbilityService;
import com.zenronix.payment.pay.sdk.PayCenterUtils;
import com.zenronix.pfsc.api.busi.BusiUpdateApplyPayInfoService;
import com.zenronix.pfsc.api.busi.bo.AddApplyPayInfoFscReqBo;
import com.zenronix.pfsc.api.pay.PayReturnInfoService;
import com.zenronix.pfsc.api.pay.bo.PayReturnInfoReqBO;
import com.zenronix.pfsc.api.pay.bo.PayReturnInfoRspBO;
import com.zenronix.pfsc.dao.PaymentFlowInfoMapper;
import com.zenronix.pfsc.dao.PaymentLogMapper;
import com.zenronix.pfsc.dao.po.PaymentFlowInfo;
import com.zenronix.pfsc.dao.po.PaymentLog;
import com.zenronix.pfsc.exception.PfscExtBusinessException;

import java.util.Date;

import net.sf.json.JSONObject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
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
 * 功能描述: <br>
 * 描述：
 * 解析支付结果并回写支付流水
 * 
 */
@RestController
@RequestMapping("fscExtService/1.0.0/com.zenronix.pfsc.api.pay.PayReturnInfoService")
public class PayReturnInfoServiceImpl implements PayReturnInfoService {
    private static final Logger logger = LoggerFactory.getLogger(PayReturnInfoServiceImpl.class);

    @Autowired
    private PayProAbleQueryOrderStatusAbilityService payProAbleQueryOrderStatusAbilityService;
    /**
     * Key passed to PayCenterUtils.deCode to turn the content field into result JSON.
     */
    @Value("${publicKey}")
    private String publicKey;

    @Autowired
    private PaymentFlowInfoMapper paymentFlowInfoMapper;

    @Autowired
    private PaymentLogMapper paymentLogMapper;

    @Autowired
    private DataSourceTransactionManager dataSourceTransactionManager;

    @Autowired
    private BusiUpdateApplyPayInfoService busiUpdateApplyPayInfoService;
    @PostMapping("payReturnInfo")
    public PayReturnInfoRspBO payReturnInfo(@RequestBody PayReturnInfoReqBO reqBO) {
        PayReturnInfoRspBO rspBO=new PayReturnInfoRspBO();
        // Checked before the try, so these exceptions reach the caller unwrapped and without a log
        // row.
        if(null == reqBO.getBusiCode()){
            throw new PfscExtBusinessException("18000","入参系统编码[busiCode]不能为空");
        }
        if(null == reqBO.getContent()){
            throw new PfscExtBusinessException("18000","入参加密内容[content]不能为空");
        }
        try {
            String content =reqBO.getContent();
            String retStr= PayCenterUtils.deCode(content, publicKey);
            // The log keeps the request next to its decoded text, so a later failure can be traced
            // to the decoded result.
            savelog("PayReturnInfoService", reqBO.toString(), retStr);
            JSONObject jsonObject= JSONObject.fromObject(retStr);
            //调用回写支付单状态和付款流水号
            if(null!=jsonObject){
                String outOrderId = jsonObject.getString("outOrderId");
                String resultCode = jsonObject.getString("resultCode");
                String resultMsg = jsonObject.getString("resultMsg");
                String payNotifyTransId = jsonObject.getString("payNotifyTransId");
                // Every result code, not only SUCCESS, is written to paymentStatus on the flow
                // row.
                PaymentFlowInfo paymentFlowInfo = new PaymentFlowInfo();
                paymentFlowInfo.setOutOrderId(outOrderId);
                paymentFlowInfo.setPaymentStatus(resultCode);
                paymentFlowInfo.setOrderRemark(resultMsg);
                paymentFlowInfo.setResultJson(retStr);
                paymentFlowInfoMapper.updateByOutOrderId(paymentFlowInfo);

                AddApplyPayInfoFscReqBo addApplyPayInfoFscReqBo = new AddApplyPayInfoFscReqBo();
                addApplyPayInfoFscReqBo.setPayno(outOrderId);
                // The pay number is also used as the pay serial number, and the bank transaction
                // id goes into unionPaySerialNo.
                addApplyPayInfoFscReqBo.setPaySerialNo(outOrderId);
                addApplyPayInfoFscReqBo.setUnionPaySerialNo(payNotifyTransId);
                try {
                    // 仅支付成功（SUCCESS）时更新支付单为已支付
                    if ("SUCCESS".equals(resultCode)) {
                        busiUpdateApplyPayInfoService.updateApplyPayInfo(addApplyPayInfoFscReqBo);
                    }
                } catch (Exception e) {
                    logger.error("调用修改支付单状态失败：" + e);
                    // Rethrown so the outer catch logs the raw content and wraps the error.
                    throw e;
                }
            }

            // SUCCESS here acknowledges that the result was handled, whether or not the payment
            // itself succeeded.
            rspBO.setResultCode("SUCCESS");
            rspBO.setRespDesc("成功");
        } catch (Exception e) {
            logger.error("解析支付结果失败,：" + e);
            // The raw encrypted content is logged instead of decoded text, since decoding itself
            // may be the step that failed.
            savelog("PayReturnInfoService", reqBO.toString(), reqBO.getContent());
            throw new PfscExtBusinessException("18000", "解析支付结果失败:" + e);
        }
        return rspBO;
    }

    /**
     * Same as the creation service's savelog: a REQUIRES_NEW transaction that commits apart from
     * the caller and swallows its own failures.
     */
    private void savelog(String serviceName, String reqJson, String rspJson) {
        DefaultTransactionDefinition def = new DefaultTransactionDefinition();
        def.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
        TransactionStatus status = dataSourceTransactionManager.getTransaction(def);
        try {
            PaymentLog paymentLog = new PaymentLog();
            paymentLog.setServiceName(serviceName);
            paymentLog.setReqJson(reqJson);
            paymentLog.setRspJson(rspJson);
            paymentLog.setCreateDate(new Date());
            paymentLogMapper.insert(paymentLog);
            dataSourceTransactionManager.commit(status);
        } catch (Exception e) {
            dataSourceTransactionManager.rollback(status);
        }
    }

}
