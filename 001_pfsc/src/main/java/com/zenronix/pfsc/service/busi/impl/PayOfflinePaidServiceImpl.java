/*
 * Registers offline payment for a batch of pay orders. All orders with the given numbers are first
 * loaded in one query. It aborts with error 18000 at the first order whose status is in payment,
 * paid, terminated, receipt-confirmed, check-succeeded, paid offline or free. Only after every
 * loaded order passes does it update each requested number to OFFLINE_PAY_REGISTERED, with
 * IN_THE_AUDIT approval and the current time as pay start time. Because all checks run before any
 * update, a batch rejected by the check changes no rows.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.PayOfflinePaidService;
import com.zenronix.pfsc.api.busi.bo.PayOfflinePaidReqBO;
import com.zenronix.pfsc.api.busi.bo.PayOfflinePaidRspBO;
import com.zenronix.pfsc.core.dao.InquiryPayOrderMapper;
import com.zenronix.pfsc.core.dao.po.InquiryPayOrder;
import com.zenronix.pfsc.core.dao.po.InquiryPayOrderExt;
import com.zenronix.pfsc.core.enums.InquiryApprovalStatus;
import com.zenronix.pfsc.core.enums.InquiryPaymentStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;

import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 缴费单线下支付登记服务
 */
@Service
public class PayOfflinePaidServiceImpl implements PayOfflinePaidService {

    private static final Logger logger = LoggerFactory.getLogger(PayOfflinePaidServiceImpl.class);

    @Autowired
    private InquiryPayOrderMapper  inquiryPayOrderMapper;

    @Override
    public PayOfflinePaidRspBO modifyOfflinePaid(PayOfflinePaidReqBO reqBO) {
        // The request and its list must both be non-null; the list contents are not checked.
        if( null == reqBO || null == reqBO.getPayOrderNos() ) {
            throw new PfscExtBusinessException("0001","入参【payOrderNos】不能为空");
        }
        logger.debug("缴费单线下付款服务入参：" + reqBO);
        List<String> payOrderNos = reqBO.getPayOrderNos();
        // A number with no stored row is absent from this result and so skips the status check,
        // yet the loop below still issues an update for it.
        List<InquiryPayOrder> inquiryPayOrders = inquiryPayOrderMapper.selectByPayOrderNos(payOrderNos);
        for (InquiryPayOrder inquiryPayOrder : inquiryPayOrders) {
            if(InquiryPaymentStatus.IN_PAYMENT.getCode().equals(inquiryPayOrder.getPaymentStatus()) ||InquiryPaymentStatus.ALREADY_PAID.getCode().equals(inquiryPayOrder.getPaymentStatus())
                    || InquiryPaymentStatus.TERMINATED.getCode().equals(inquiryPayOrder.getPaymentStatus())||InquiryPaymentStatus.REC_CONFIRMED.getCode().equals(inquiryPayOrder.getPaymentStatus())
                    ||InquiryPaymentStatus.CHECK_SUCCEED.getCode().equals(inquiryPayOrder.getPaymentStatus()) ||InquiryPaymentStatus.OFFLINE_PAID.getCode().equals(inquiryPayOrder.getPaymentStatus())
                    ||InquiryPaymentStatus.FREE_ORDER.getCode().equals(inquiryPayOrder.getPaymentStatus())){
                // The error names the order's inquiry number, not its pay order number.
                throw new PfscExtBusinessException("18000", "订单：" + inquiryPayOrder.getInquiryNo() + "不可进行线下缴费操作");
            }

        }
        // Updates follow the request list, so a duplicated number is updated twice.
        for (String payOrderNo : payOrderNos) {
            InquiryPayOrderExt inquiryPayOrderExt = new InquiryPayOrderExt();
            inquiryPayOrderExt.setPayOrderNo(payOrderNo);
            // A new Date is taken for each order, so start times can differ slightly across the
            // batch.
            inquiryPayOrderExt.setPayStartTime(new Date());
            inquiryPayOrderExt.setPaymentStatus(InquiryPaymentStatus.OFFLINE_PAY_REGISTERED.getCode());
            inquiryPayOrderExt.setApprovalStatus(InquiryApprovalStatus.IN_THE_AUDIT.getCode());
            inquiryPayOrderMapper.updateState(inquiryPayOrderExt);
        }

        // The response is a new PayOfflinePaidRspBO with no fields set here.
        return new PayOfflinePaidRspBO();
    }
}
