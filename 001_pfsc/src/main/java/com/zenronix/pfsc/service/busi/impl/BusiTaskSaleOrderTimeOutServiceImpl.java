/*
 * A task endpoint that records how many days each unpaid sale order is past its latest payment
 * date. It fetches overdue orders with no status filter, skips those with pay status "02", writes
 * whole elapsed days into overDays keyed by orderId plus inspectionId, and returns the count. The
 * cancel-order task reuses PAY_STATUS_PAID.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiTaskSaleOrderTimeOutService;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;
import com.zenronix.pfsc.dao.SaleOrderInfoMapper;
import com.zenronix.pfsc.dao.po.SaleOrderInfo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 销售单超时：超过最晚付款日期（LATEST_PAY_DATE）仍未回款的销售单，记下逾期天数（OVER_DAYS）
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiTaskSaleOrderTimeOutService")
public class BusiTaskSaleOrderTimeOutServiceImpl implements BusiTaskSaleOrderTimeOutService {

    /** 已回款（付款回调、线下付款审核写入销售单的支付状态） */
    static final String PAY_STATUS_PAID = "02";

    @Autowired
    private SaleOrderInfoMapper saleOrderInfoMapper;

    @Override
    @PostMapping("taskSaleOrderTimeOut")
    public PfscExtRspBaseBO taskSaleOrderTimeOut() {
        int count = 0;
        // An empty example sets no status filter, unlike the cancel task, which asks only for
        // NO_APPLY orders.
        for (SaleOrderInfo order : saleOrderInfoMapper.findOutLastPayDateOrder(new SaleOrderInfo())) {
            if (PAY_STATUS_PAID.equals(order.getPayStatus())) {
                continue;
            }
            // A fresh bean holding only the key and overDays is used, so the update names no other
            // column.
            SaleOrderInfo update = new SaleOrderInfo();
            update.setOrderId(order.getOrderId());
            update.setInspectionId(order.getInspectionId());
            // Integer division by 86,400,000 ms per day floors the gap. For example, 2.5 days past
            // the date becomes "2", and under one day becomes "0". The value is stored as text.
            update.setOverDays(String.valueOf((System.currentTimeMillis() - order.getLatestPayDate().getTime()) / 86400000L));
            saleOrderInfoMapper.updateByPrimaryKeyByOrderIdAndInspectionId(update);
            count++;
        }
        PfscExtRspBaseBO rspBO = new PfscExtRspBaseBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功，逾期销售单" + count + "张");
        return rspBO;
    }
}
