/*
 * Terminates a single pay order. It reads the order by its number and refuses termination when the
 * status is in payment, already paid, paid offline or receipt-confirmed. It then sets TERMINATED
 * on the same key object and passes it to updateState, answering with code 0000 on success. Any
 * exception from the update is turned into error 18000 naming the order.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.PayNullifyOrderService;
import com.zenronix.pfsc.api.busi.bo.PayNullifyOrderReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;
import com.zenronix.pfsc.core.dao.InquiryPayOrderMapper;
import com.zenronix.pfsc.core.dao.po.InquiryPayOrder;
import com.zenronix.pfsc.core.dao.po.InquiryPayOrderExt;
import com.zenronix.pfsc.core.enums.InquiryPaymentStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PayNullifyOrderServiceImpl implements PayNullifyOrderService {

    @Autowired
    private InquiryPayOrderMapper inquiryPayOrderMapper;

    @Override
    public PfscExtRspBaseBO updateNullifyOrder(PayNullifyOrderReqBO reqBO) {
        if (null == reqBO.getPayOrderNo()) {
            throw new PfscExtBusinessException("0001", "入参缴费单号[payOrderNo]为空!");
        }

        InquiryPayOrderExt payOrderInfoExt = new InquiryPayOrderExt();
        // 查询需要终止的缴费单
        payOrderInfoExt.setPayOrderNo(reqBO.getPayOrderNo());
        InquiryPayOrder inquiryPayOrder = inquiryPayOrderMapper.selectByPrimaryKey(payOrderInfoExt);
        // Statuses not listed here pass, including one already TERMINATED, so terminating an order
        // twice repeats the update.
        if(InquiryPaymentStatus.IN_PAYMENT.getCode().equals(inquiryPayOrder.getPaymentStatus())||InquiryPaymentStatus.ALREADY_PAID.getCode().equals(inquiryPayOrder.getPaymentStatus())
                ||InquiryPaymentStatus.OFFLINE_PAID.getCode().equals(inquiryPayOrder.getPaymentStatus())||InquiryPaymentStatus.REC_CONFIRMED.getCode().equals(inquiryPayOrder.getPaymentStatus())){
            // 缴费单正在缴费中或已完成缴费，不支持终止操作
            throw new PfscExtBusinessException("18000", "缴费单:"+reqBO.getPayOrderNo()+"正在缴费中或已完成缴费，不支持终止操作！");
        }
        // The key object still holds the order number set for the lookup, so the update targets
        // that same order.
        payOrderInfoExt.setPaymentStatus(InquiryPaymentStatus.TERMINATED.getCode());
        try {
            // 更新缴费单状态
            inquiryPayOrderMapper.updateState(payOrderInfoExt);
        } catch (Exception e) {
            // The caught exception is not attached, so only the order number reaches the caller.
            throw new PfscExtBusinessException("18000", "更新缴费单"+reqBO.getPayOrderNo()+"数据失败");
        }
        // Success is reported with code 0000 and the description 成功 (success).
        PfscExtRspBaseBO rspBO = new PfscExtRspBaseBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
