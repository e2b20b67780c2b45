/*
 * Marks one or more payment applications as paid and writes the result back to related records. It
 * first rejects an empty list of pay numbers and any requested status other than
 * payment-confirmed. Then, for each pay number, it loads the application and its details, sets
 * both to success, flags the linked purchase orders and notifications, and sets the payable status
 * from the paid and pending amounts. Any failed check throws PfscExtBusinessException, and the
 * response object is returned with nothing set on it.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiPayResultModifyService;
import com.zenronix.pfsc.core.api.bo.busi.BusiPayResultModifyReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiPayResultModifyRspBO;
import com.zenronix.pfsc.core.dao.ApplyDetailMapper;
import com.zenronix.pfsc.core.dao.ApplyPayInfoMapper;
import com.zenronix.pfsc.core.dao.BillNotificationInfoMapper;
import com.zenronix.pfsc.dao.PayPurchaseOrderInfoMapper;
import com.zenronix.pfsc.dao.PayableDetailMapper;
import com.zenronix.pfsc.core.dao.po.ApplyDetail;
import com.zenronix.pfsc.dao.po.ApplyPayInfoPO;
import com.zenronix.pfsc.core.dao.po.PayPurchaseOrderInfo;
import com.zenronix.pfsc.dao.po.PayableDetailPO;
import com.zenronix.pfsc.core.enums.PayResultStatus;
import com.zenronix.pfsc.core.enums.PayableStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiPayResultModifyService")
public class BusiPayResultModifyServiceImpl implements BusiPayResultModifyService {

    private static final Logger logger = LoggerFactory.getLogger(BusiPayResultModifyServiceImpl.class);

    @Autowired
    private ApplyPayInfoMapper applyPayInfoMapper;

    @Autowired
    private ApplyDetailMapper applyDetailMapper;

    @Autowired
    private PayableDetailMapper payableDetailMapper;

    @Autowired
    private PayPurchaseOrderInfoMapper payPurchaseOrderInfoMapper;

    @Autowired
    private BillNotificationInfoMapper billNotificationInfoMapper;

    @Override
    @PostMapping("modifyResult")
    public BusiPayResultModifyRspBO modifyResult(@RequestBody BusiPayResultModifyReqBO busiPayResultModifyReqBO) {
        logger.info("付款查询-确认缴费状态BO=" + busiPayResultModifyReqBO);

        BusiPayResultModifyRspBO resp = new BusiPayResultModifyRspBO();

        //1、校验信息

        // 1.1 付款单号非空校验
        List<String> payNos = busiPayResultModifyReqBO.getPayNos();
        // Both null and an empty list are rejected before any record is touched.
        if (payNos == null || payNos.size() == 0) {
            throw new PfscExtBusinessException("0001", "付款单号(payNo)必须输入");
        }
        // 1.2 付款单状态必须为：付款确认
        List<String> statuss = busiPayResultModifyReqBO.getStatuss();
        // A null from getInstance is reported as an illegal status, and any status other than
        // PAY_CONFIRMED is also rejected. So every entry must be PAY_CONFIRMED before processing
        // starts.
        for (String status : statuss) {
            PayResultStatus newStatus = PayResultStatus.getInstance(status);
            if (newStatus == null) {
                throw new PfscExtBusinessException("0001", "付款结果状态不合法");
            }
            if (newStatus != PayResultStatus.PAY_CONFIRMED) {
                throw new PfscExtBusinessException("0001", "只有：" + PayResultStatus.PAY_CONFIRMED.getDescr() + "状态的付款申请单才能，当前付款申请单状态为：" + newStatus);
            }
        }

        // 2、处理状态
        for (String payNo : payNos) {
            //2.1 如果存在，则修改付款单、付款明细单 为 支付成功 状态
            ApplyPayInfoPO applyPay = applyPayInfoMapper.getModelById(payNo);
            // A missing application stops the whole request with an exception that names the pay
            // number.
            if (applyPay == null) {
                throw new PfscExtBusinessException("0001", "付款单" + payNo + "不存在");
            }
            List<ApplyDetail> details = applyDetailMapper.selectPayableList(payNo);
            int size = details.size();
            // An application with no detail rows is rejected, which also guarantees that
            // details.get(0) below has an element.
            if (size == 0) {
                throw new PfscExtBusinessException("0001", "未找到此付款单下的应付款单明细记录");
            }
            logger.info("付款单设置付款结果,涉及应付单数量=" + size + ",付款单号=" + payNo);

            // Along with the success code, the application takes the request's remark and user id
            // before updateStatus writes it.
            applyPay.setPayStatus(PayResultStatus.SUCCESS.getCode());
            applyPay.setRemark(busiPayResultModifyReqBO.getRemark());
            applyPay.setOperatorId(busiPayResultModifyReqBO.getUserId());
            applyPayInfoMapper.updateStatus(applyPay);

            // A fresh ApplyDetail holding only the apply number and the success code is passed to
            // updateByApplyNo, keyed by this pay number.
            ApplyDetail applyDetail = new ApplyDetail();
            applyDetail.setApplyNo(payNo);
            applyDetail.setStatus(PayResultStatus.SUCCESS.getCode());
            applyDetailMapper.updateByApplyNo(applyDetail);

            // 回写采购订单支付类型及通知单支付状态
            String payableNo = details.get(0).getPayableNo();
            PayableDetailPO payableDetailPO = payableDetailMapper.getModelById(payableNo);

            List<String> nopId = new ArrayList<>();
            if (null != payableDetailPO) {
                List<PayPurchaseOrderInfo> payPurchaseOrderInfoList = payPurchaseOrderInfoMapper.selectByNotifNo(payableDetailPO.getNotificationNo());
                if (null != payPurchaseOrderInfoList && payPurchaseOrderInfoList.size() > 0) {
                    for (PayPurchaseOrderInfo payPurchaseOrderInfo : payPurchaseOrderInfoList) {
                        // Each order under that notification gets pay type "01". Its notification
                        // number is collected once, since the contains check skips repeats.
                        payPurchaseOrderInfo.setPayType("01");
                        payPurchaseOrderInfoMapper.updateByPrimaryKeySelective(payPurchaseOrderInfo);
                        if (!nopId.contains(payPurchaseOrderInfo.getNotificationNo())) {
                            nopId.add(payPurchaseOrderInfo.getNotificationNo());
                        }
                    }
                }
            }
            // The collected notification numbers get pay status 2 in one call. When no payable or
            // no orders were found, the list is empty and the call is skipped.
            if (!nopId.isEmpty()) {
                billNotificationInfoMapper.updatePayStatus(nopId, 2);
            }

            //2.2 按已付与待付金额之和更新应付款单状态
            List<String> payAbleNos = new ArrayList<>();
            for (ApplyDetail apply : details) {
                payAbleNos.add(apply.getPayableNo());
            }
            if (!payAbleNos.isEmpty()) {
                // Starts at PAYING and moves to SUCCESS when paid plus pending reaches the payable
                // amount. For example, paid 300 and pending 200 against 500 gives 500, so SUCCESS.
                // A null paid amount counts pending alone, so 200 against 500 stays PAYING.
                String status = PayableStatus.PAYING.getCode();
                BigDecimal ingAmt = payableDetailPO.getPendingAmt();
                if (payableDetailPO.getPaidAmt() != null) {
                    ingAmt = payableDetailPO.getPaidAmt().add(payableDetailPO.getPendingAmt());
                }
                if (ingAmt.compareTo(payableDetailPO.getPayableAmt()) >= 0) {
                    status = PayableStatus.SUCCESS.getCode();
                }
                // The one status computed from the first payable is applied to every payable
                // number gathered from the details.
                payableDetailMapper.updateAmtByNOs(payAbleNos, status);
            }
        }

        // 3、组装返回信息
        return resp;
    }
}
