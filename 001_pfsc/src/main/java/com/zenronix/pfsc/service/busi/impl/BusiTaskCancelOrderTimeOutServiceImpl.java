/*
 * A task endpoint that voids sale orders past their latest payment date. It asks the mapper for
 * overdue orders still in NO_APPLY status, skips those already marked paid, sets the rest to
 * INVALID one by one, and reports how many it changed.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiTaskCancelOrderTimeOutService;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;
import com.zenronix.pfsc.core.enums.OrderStatus;
import com.zenronix.pfsc.dao.SaleOrderInfoMapper;
import com.zenronix.pfsc.dao.po.SaleOrderInfo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 取消超时销售单：超过最晚付款日期仍未回款、未提交开票申请的销售单作废
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiTaskCancelOrderTimeOutService")
public class BusiTaskCancelOrderTimeOutServiceImpl implements BusiTaskCancelOrderTimeOutService {

    @Autowired
    private SaleOrderInfoMapper saleOrderInfoMapper;

    @Override
    @PostMapping("cancelSaleOrderTimeOut")
    public PfscExtRspBaseBO cancelSaleOrderTimeOut() {
        SaleOrderInfo query = new SaleOrderInfo();
        // Only orders with no invoice application filed are fetched, so orders with an application
        // are never voided here.
        query.setOrderStatus(OrderStatus.NO_APPLY.getCode());
        int count = 0;
        for (SaleOrderInfo order : saleOrderInfoMapper.findOutLastPayDateOrder(query)) {
            // Reuses the "paid" code defined on the overdue-days task, so both tasks treat the
            // same status as paid.
            if (BusiTaskSaleOrderTimeOutServiceImpl.PAY_STATUS_PAID.equals(order.getPayStatus())) {
                continue;
            }
            // Sale orders are keyed by orderId plus inspectionId, so both are passed to the
            // update.
            saleOrderInfoMapper.updateStatusByPrimaryKey(order.getOrderId(), order.getInspectionId(), OrderStatus.INVALID.getCode());
            count++;
        }
        PfscExtRspBaseBO rspBO = new PfscExtRspBaseBO();
        rspBO.setRespCode("0000");
        // The count covers only orders actually updated, not the skipped paid ones.
        rspBO.setRespDesc("成功，作废销售单" + count + "张");
        return rspBO;
    }
}
