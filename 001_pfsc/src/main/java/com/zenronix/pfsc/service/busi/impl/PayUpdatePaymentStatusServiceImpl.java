/*
 * Applies one step of a cancellation workflow to a pay order's payment status, chosen by
 * identifyNum. 00 only checks that the order is unpaid, 01 freezes an unpaid order, 02 returns a
 * frozen order to unpaid, and 03 moves a frozen order to terminated. The order is read once, and
 * the matching branch checks its current status and, if the transition is allowed, writes the new
 * status through updateState. Rule violations and update failures are reported through the
 * response code. Only missing input or a missing order throws.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.PayUpdatePaymentStatusService;
import com.zenronix.pfsc.api.busi.bo.PayQryPaymentStatusReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;
import com.zenronix.pfsc.core.dao.InquiryPayOrderMapper;
import com.zenronix.pfsc.core.dao.po.InquiryPayOrder;
import com.zenronix.pfsc.core.dao.po.InquiryPayOrderExt;
import com.zenronix.pfsc.core.enums.InquiryPaymentStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PayUpdatePaymentStatusServiceImpl implements PayUpdatePaymentStatusService {

    private static final Logger logger = LoggerFactory.getLogger(PayUpdatePaymentStatusServiceImpl.class);

    @Autowired
    private InquiryPayOrderMapper inquiryPayOrderMapper;

    @Override
    public PfscExtRspBaseBO updatePaymentStatus(PayQryPaymentStatusReqBO reqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("作废申请操作更新成交服务费付款状态服务入参：" + reqBO);
        }
        // These are the defaults returned when no branch changes them. That includes an
        // identifyNum other than 00 to 03, which passes every branch and returns success with no
        // update.
        String respCode = "0000";
        String respDesc = "成功";
        if (null == reqBO.getPayOrderNo()) {
            logger.error("缴费单号[payOrderNo]为空");
            throw new PfscExtBusinessException("0001", "缴费单号[payOrderNo]为空");
        }
        if (null == reqBO.getIdentifyNum()) {
            logger.error("入参[identifyNum]为空");
            throw new PfscExtBusinessException("0001", "入参[identifyNum]为空");
        }

        // This object is both the lookup key and, once a branch sets paymentStatus on it, the
        // argument to updateState, so the update carries the same payOrderNo that was read.
        InquiryPayOrderExt payOrderInfoExt = new InquiryPayOrderExt();
        payOrderInfoExt.setPayOrderNo(reqBO.getPayOrderNo());
        InquiryPayOrder inquiryPayOrder = inquiryPayOrderMapper.selectByPrimaryKey(payOrderInfoExt);

        if (null == inquiryPayOrder) {
            logger.error("未找到缴费单号为" + reqBO.getPayOrderNo() + "的数据");
            throw new PfscExtBusinessException("0001", "未找到缴费单号为" + reqBO.getPayOrderNo() + "的数据");
        }

        // 00 is a check only: an order not in NO_PAYMENT yields 6006, otherwise the response stays
        // 0000 and nothing is written.
        if ("00".equals(reqBO.getIdentifyNum()) && (!InquiryPaymentStatus.NO_PAYMENT.getCode().equals(inquiryPayOrder.getPaymentStatus()))) {
            respCode = "6006";
            respDesc = "缴费单:" + reqBO.getPayOrderNo() + "非未缴费状态，不能发起作废申请！";

            logger.error("缴费单:" + reqBO.getPayOrderNo() + "非未缴费状态，不能发起作废申请！");
        }

        // The four branches test distinct values, so at most one of them runs for a request.
        if ("01".equals(reqBO.getIdentifyNum())) {
            if (!InquiryPaymentStatus.NO_PAYMENT.getCode().equals(inquiryPayOrder.getPaymentStatus())) {
                respCode = "6006";
                respDesc = "缴费单:" + reqBO.getPayOrderNo() + "非未缴费状态，不能发起作废申请！";

                logger.error("缴费单:" + reqBO.getPayOrderNo() + "非未缴费状态，不能发起作废申请！");
            } else {
                // This is the allowed transition from NO_PAYMENT to ALREADY_FREEZE.
                payOrderInfoExt.setPaymentStatus(InquiryPaymentStatus.ALREADY_FREEZE.getCode());
                try {
                    inquiryPayOrderMapper.updateState(payOrderInfoExt);
                } catch (Exception e) {
                    // An update exception is logged and turned into 6003 instead of propagating,
                    // so callers must check the response code to detect it.
                    respCode = "6003";
                    respDesc = "更新缴费单" + reqBO.getPayOrderNo() + "数据失败!";
                    logger.error("更新缴费单" + reqBO.getPayOrderNo() + "数据失败!");
                }
            }
        }

        if ("02".equals(reqBO.getIdentifyNum())) {
            // Reject (02) and approve (03) both require the order to be in ALREADY_FREEZE, and any
            // other status yields 6007.
            if (!InquiryPaymentStatus.ALREADY_FREEZE.getCode().equals(inquiryPayOrder.getPaymentStatus())) {
                respCode = "6007";
                respDesc = "缴费单:" + reqBO.getPayOrderNo() + "非已冻结状态，不能进行驳回操作！";
                logger.error("缴费单:" + reqBO.getPayOrderNo() + "非已冻结状态，不能进行驳回操作！");
            } else {
                // Reject restores NO_PAYMENT, so a later 01 can freeze the order again.
                payOrderInfoExt.setPaymentStatus(InquiryPaymentStatus.NO_PAYMENT.getCode());
                try {
                    inquiryPayOrderMapper.updateState(payOrderInfoExt);
                } catch (Exception e) {
                    respCode = "6003";
                    respDesc = "更新缴费单" + reqBO.getPayOrderNo() + "数据失败!";
                    logger.error("更新缴费单" + reqBO.getPayOrderNo() + "数据失败!");
                }
            }
        }

        if ("03".equals(reqBO.getIdentifyNum())) {
            if (!InquiryPaymentStatus.ALREADY_FREEZE.getCode().equals(inquiryPayOrder.getPaymentStatus())) {
                respCode = "6007";
                respDesc = "缴费单:" + reqBO.getPayOrderNo() + "非已冻结状态，不能进行审批通过操作！";
                logger.error("缴费单:" + reqBO.getPayOrderNo() + "非已冻结状态，不能进行审批通过操作！");
            } else {
                // Approve ends in TERMINATED, which none of these branches can change, since each
                // one requires NO_PAYMENT or ALREADY_FREEZE.
                payOrderInfoExt.setPaymentStatus(InquiryPaymentStatus.TERMINATED.getCode());
                try {
                    inquiryPayOrderMapper.updateState(payOrderInfoExt);
                } catch (Exception e) {
                    respCode = "6003";
                    respDesc = "更新缴费单" + reqBO.getPayOrderNo() + "数据失败!";
                    logger.error("更新缴费单" + reqBO.getPayOrderNo() + "数据失败!");
                }
            }
        }

        PfscExtRspBaseBO rspBO = new PfscExtRspBaseBO();
        rspBO.setRespCode(respCode);
        rspBO.setRespDesc(respDesc);
        return rspBO;
    }

}
