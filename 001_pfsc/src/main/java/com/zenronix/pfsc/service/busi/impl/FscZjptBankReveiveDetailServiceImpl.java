/*
 * Receives bank receipt details pushed by the fund platform and records each one as a payment
 * flow. When the receipt's abstract names a known payment application whose amount matches
 * exactly, it also marks that application paid, calls the order service for every sale order tied
 * to it, and marks those sale orders as collected. All writes of the main method share one
 * transaction, which rolls back on any exception. savelog writes the request and response JSON in
 * a new, separate transaction, so that log row survives the rollback. Any exception is logged and
 * rethrown as PfscExtBusinessException with code 18000.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zenronix.order.extend.ability.saleorder.PebExtOrderPayCallBackAbilityService;
import com.zenronix.order.extend.bo.saleorder.PebExtOrderPayCallBackReqBO;
import com.zenronix.order.extend.bo.saleorder.PebExtOrderPayCallBackRspBO;
import com.zenronix.pfsc.api.busi.FscZjptBankReveiveDetailService;
import com.zenronix.pfsc.api.busi.bo.FscZjptBankReveiveDetailReqBO;
import com.zenronix.pfsc.api.busi.bo.FscZjptBankReveiveDetailRspBO;
import com.zenronix.pfsc.core.dao.ApplyPayInfoMapper;
import com.zenronix.pfsc.dao.PaymentFlowInfoMapper;
import com.zenronix.pfsc.dao.PaymentLogMapper;
import com.zenronix.pfsc.dao.SaleOrderInfoMapper;
import com.zenronix.pfsc.dao.po.ApplyPayInfoPO;
import com.zenronix.pfsc.dao.po.PaymentFlowInfo;
import com.zenronix.pfsc.dao.po.PaymentLog;
import com.zenronix.pfsc.dao.po.SaleOrderInfo;
import com.zenronix.pfsc.core.dao.vo.SaleOrderInfoVO;
import com.zenronix.pfsc.enums.ApplyPayStatus2;
import com.zenronix.pfsc.exception.PfscExtBusinessException;

import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.support.DefaultTransactionDefinition;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "fscExtService/1.0.0/com.zenronix.pfsc.api.busi.FscZjptBankReveiveDetailService")
public class FscZjptBankReveiveDetailServiceImpl implements FscZjptBankReveiveDetailService {
    private static final Logger log = LoggerFactory.getLogger(FscZjptBankReveiveDetailServiceImpl.class);
    @Autowired
    private PaymentFlowInfoMapper paymentFlowInfoMapper;
    @Autowired
    private PaymentLogMapper paymentLogMapper;
    @Autowired
    private ApplyPayInfoMapper applyPayInfoMapper;
    /**
     * Used only by savelog to open its own transaction, independent of the one that wraps
     * dealZjptBankReceiveDetail.
     */
    @Autowired
    private DataSourceTransactionManager dataSourceTransactionManager;
    @Autowired
    private com.zenronix.order.extend.ability.saleorder.PebExtOrderPayCallBackAbilityService pebExtOrderPayCallBackAbilityService;
    @Autowired
    private SaleOrderInfoMapper saleOrderInfoMapper;


    @Override
    @Transactional(rollbackFor = Exception.class)
    @PostMapping(value = "dealZjptBankReceiveDetail")
    public FscZjptBankReveiveDetailRspBO dealZjptBankReceiveDetail(@RequestBody FscZjptBankReveiveDetailReqBO reqBO) {
        FscZjptBankReveiveDetailRspBO rspBO = new FscZjptBankReveiveDetailRspBO();
        try {
            //落支付流水,
            PaymentFlowInfo paymentFlowInfo = new PaymentFlowInfo();
            // The bank detail id is the flow's primary id. It is reused below as the serial number
            // written to the application and sent to the order service.
            paymentFlowInfo.setPaymentFlowId(reqBO.getDtlId());
            paymentFlowInfo.setRecAcctNo(reqBO.getBankAcc());
            paymentFlowInfo.setRecAcctName(reqBO.getBankName());
            paymentFlowInfo.setOrderAmt(reqBO.getAmt());
            paymentFlowInfo.setPayAcctNo(reqBO.getOppAccNo());
            paymentFlowInfo.setPayAcctName(reqBO.getOppAccName());
            paymentFlowInfo.setPayTime(reqBO.getTransTime());
            paymentFlowInfo.setOrderDesc(reqBO.getAbs());
            paymentFlowInfo.setBusiCode("BFS");
            paymentFlowInfo.setExtJson(reqBO.getCorpCode());//法人
            paymentFlowInfoMapper.insertSelective(paymentFlowInfo);
            //更新申请单状态为已支付,更新销售单状态为已回款
            if (!StringUtils.isEmpty(reqBO.getAbs())) {
                // Surrounding whitespace is trimmed before the lookup. The trimmed value is then
                // the key for every later update and the voucher number in each callback.
                String payNo = reqBO.getAbs().trim();
                ApplyPayInfoPO applyPayInfoResult = applyPayInfoMapper.getModelById(payNo);
                if(applyPayInfoResult!=null){
                    // compareTo ignores scale, so a received 100.0 matches a pay amount of 100.00.
                    // Any difference, even one cent, skips all updates without raising an error.
                    if(reqBO.getAmt().compareTo(applyPayInfoResult.getPayAmt())==0){

                        ApplyPayInfoPO applyPayInfoPO = new ApplyPayInfoPO();
                        applyPayInfoPO.setPayno(payNo);
                        applyPayInfoPO.setPayStatus(ApplyPayStatus2.YESPAID.getCode());
                        applyPayInfoPO.setPaySerialNo(reqBO.getDtlId());//流水号
                        // A count below 1 means no application row was updated. Throwing here
                        // rolls back the flow insert too, because both run in the method's
                        // transaction.
                        int updateStatus = applyPayInfoMapper.updateStatus(applyPayInfoPO);
                        if(updateStatus<1){
                            throw new PfscExtBusinessException("18000", "更新支付单状态信息异常");
                        }
                        SaleOrderInfoVO saleOrderInfoVO = new SaleOrderInfoVO();
                        saleOrderInfoVO.setPayno(payNo);
                        log.error("saleOrderInfoVO=="+saleOrderInfoVO);
                        // Each sale order carrying this pay number gets its own callback. An empty
                        // result skips the callbacks but still runs the bulk status update below.
                        List<SaleOrderInfo> list = saleOrderInfoMapper.getList(saleOrderInfoVO);
                        if(!CollectionUtils.isEmpty(list)){
                            for(SaleOrderInfo sif:list){
                                PebExtOrderPayCallBackReqBO pebExtOrderPayCallBackReqBO=new PebExtOrderPayCallBackReqBO();
                                pebExtOrderPayCallBackReqBO.setOrderId(sif.getOrderId());
                                pebExtOrderPayCallBackReqBO.setPaySerialNumber(reqBO.getDtlId());//流水号应该传银行流水号
                                // A non-blank old pay type takes precedence over the current one
                                // when deciding whether this is a first payment. An effective type
                                // of 04 is never treated as a first payment.
                                String sifPayType = org.apache.commons.lang3.StringUtils.isBlank(sif.getOldPayType())?sif.getPayType():sif.getOldPayType();
                                // A first payment maps the current pay type 05 to 2, 06 to 3 and
                                // 07 to 4, and any other type leaves the callback's pay type
                                // unset. Example: no latest pay date, blank old type and pay type
                                // 06 gives pay type 3.
                                if(sif.getLatestPayDate()==null&&!"04".equals(sifPayType)){//首次支付
                                    if("05".equals(sif.getPayType())){//月结
                                        pebExtOrderPayCallBackReqBO.setPayType(2);
                                    }else if("06".equals(sif.getPayType())){//账期
                                        pebExtOrderPayCallBackReqBO.setPayType(3);
                                    }else if("07".equals(sif.getPayType())){//账期
                                        pebExtOrderPayCallBackReqBO.setPayType(4);
                                    }
                                }else{//补款
                                    // Orders already paid before, or with effective type 04, are
                                    // sent as 5 when the application's pay mode is 2, and as 1
                                    // otherwise.
                                    if("2".equals(applyPayInfoResult.getPayMode())){//补款
                                        pebExtOrderPayCallBackReqBO.setPayType(5);
                                    }else{
                                        pebExtOrderPayCallBackReqBO.setPayType(1);
                                    }
                                }

                                pebExtOrderPayCallBackReqBO.setDealType(1);
                                pebExtOrderPayCallBackReqBO.setCancelReason("");
                                pebExtOrderPayCallBackReqBO.setPayVoucherNo(payNo);
                                log.error("资金平台线下付款银行收款明细接口回调订单服务入参"+pebExtOrderPayCallBackReqBO);
                                PebExtOrderPayCallBackRspBO pebExtOrderPayCallBackRspBO = pebExtOrderPayCallBackAbilityService.payCallBack(pebExtOrderPayCallBackReqBO);
                                log.error("资金平台线下付款银行收款明细接口回调订单服务返回"+pebExtOrderPayCallBackRspBO);
                                // A null response, or any code other than 0000, aborts the loop.
                                // The exception rolls back every local write made so far in this
                                // call, and orders later in the list get no callback.
                                if(pebExtOrderPayCallBackRspBO==null||!"0000".equals(pebExtOrderPayCallBackRspBO.getRespCode())){
                                    throw new PfscExtBusinessException("18000", "回调订单服务失败:" + (pebExtOrderPayCallBackRspBO==null?"":pebExtOrderPayCallBackRspBO.getRespDesc()));
                                }
                            }
                        }
                        //更新销售单状态为已回款
                        SaleOrderInfo saleOrderInfo = new SaleOrderInfo();
                        // Matches rows by pay number rather than by id, so one call sets status 02
                        // and the current time as receive date on all sale orders of this
                        // application.
                        saleOrderInfo.setPayno(payNo);
                        saleOrderInfo.setPayStatus("02");//已回款
                        saleOrderInfo.setRecvDate(new Date());
                        saleOrderInfoMapper.updateByPrimaryKeyByPayNo(saleOrderInfo);
                    }
                }
            }
            // The success fields are set only after all writes have passed. The log row is written
            // before the response is returned.
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("银行收款明细处理成功");
            rspBO.setDtlId(reqBO.getDtlId());
            savelog("FscZjptBankReveiveDetailService-1", JSONObject.toJSONString(reqBO, SerializerFeature.WriteMapNullValue), JSONObject.toJSONString(rspBO, SerializerFeature.WriteMapNullValue));
            return rspBO;
        } catch (Exception e) {
            // On this path rspBO still has no code or description, so the logged response shows
            // them as null because of WriteMapNullValue.
            log.error("处理资金平台推送银行收款明细失败,：" + e);
            savelog("FscZjptBankReveiveDetailService-1", JSONObject.toJSONString(reqBO, SerializerFeature.WriteMapNullValue), JSONObject.toJSONString(rspBO, SerializerFeature.WriteMapNullValue));
            // Rethrowing rather than returning is what makes the transactional rollback undo the
            // flow and status writes. Because the message embeds e, an earlier
            // PfscExtBusinessException's text appears nested inside the new one.
            throw new PfscExtBusinessException("18000", "处理资金平台推送银行收款明细失败:" + e);
        }
    }

    /**
     * Suspends the caller's transaction and inserts one PaymentLog row in a new transaction, so
     * the record persists even when the caller later rolls back. If the insert throws, that
     * transaction is rolled back and the exception swallowed, so a failed log write does not
     * change the caller's outcome.
     */
    private void savelog(String serviceName,String reqJson,String rspJson){
        //入参出参在独立事务中落库
        DefaultTransactionDefinition def = new DefaultTransactionDefinition();
        def.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
        TransactionStatus status = dataSourceTransactionManager.getTransaction(def); // 获得事务状态
        try{
            PaymentLog paymentLog = new PaymentLog();
            paymentLog.setServiceName(serviceName);
            paymentLog.setReqJson(reqJson);
            paymentLog.setRspJson(rspJson);
            paymentLog.setCreateDate(new Date());
            paymentLogMapper.insert(paymentLog);
            dataSourceTransactionManager.commit(status);
        }catch(Exception e) {
            dataSourceTransactionManager.rollback(status);
        }
    }
}
