/*
 * Looks up the payment status for each pay order number in a request list and returns only the
 * orders that exist. For each number it builds an InquiryPayOrderExt key holding just that order
 * number, queries the mapper by primary key, and copies the stored payment status and the
 * requested number into a response item. Numbers with no matching row are logged and left out, so
 * the response list can be shorter than the request list. A null list is rejected with error code
 * 0001 before any query runs.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.PayGetStatusByOrderIdService;
import com.zenronix.pfsc.api.busi.bo.PayGetStatusByOrderIdListReqBO;
import com.zenronix.pfsc.api.busi.bo.PayGetStatusByOrderIdListRspBO;
import com.zenronix.pfsc.api.busi.bo.PayGetStatusByOrderIdRspBO;
import com.zenronix.pfsc.core.dao.InquiryPayOrderMapper;
import com.zenronix.pfsc.core.dao.po.InquiryPayOrder;
import com.zenronix.pfsc.core.dao.po.InquiryPayOrderExt;
import com.zenronix.pfsc.exception.PfscExtBusinessException;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 缴费-订单号获取缴费状态功能
 */
@Service
public class PayGetStatusByOrderIdServiceImpl implements PayGetStatusByOrderIdService {

    /**
     * Used to record each order number that matched no row.
     */
    private static final Logger logger = LoggerFactory.getLogger(PayGetStatusByOrderIdServiceImpl.class);
    @Autowired
    private InquiryPayOrderMapper  payOrderInfoMapper;

    @Override
    public PayGetStatusByOrderIdListRspBO getStatusByOrderId(PayGetStatusByOrderIdListReqBO reqBO) {
        PayGetStatusByOrderIdListRspBO  rspBO = new PayGetStatusByOrderIdListRspBO();
        List<PayGetStatusByOrderIdRspBO> orderList = new ArrayList<>();
        // Only a null list is rejected here; an empty list skips the loop and returns a response
        // holding an empty order list.
        if(null==reqBO.getOrderIdList()) {
            throw new PfscExtBusinessException("0001","缴费单号获取缴费状态功能服务-订单号[orderId]不能为空!");
        } else {
            for (int i = 0; i < reqBO.getOrderIdList().size(); i++) {
                PayGetStatusByOrderIdRspBO payGetStatusByOrderIdRspBO = new PayGetStatusByOrderIdRspBO();
                InquiryPayOrderExt inquiryPayOrderExt=new InquiryPayOrderExt();
                inquiryPayOrderExt.setPayOrderNo(reqBO.getOrderIdList().get(i));
                // One query per entry, so a number repeated in the request is queried again and
                // appears twice in the result.
                InquiryPayOrder inquiryPayOrder = payOrderInfoMapper.selectByPrimaryKey(inquiryPayOrderExt);
                if(null!=inquiryPayOrder ) {
                    payGetStatusByOrderIdRspBO.setOrderPayStatusType(inquiryPayOrder.getPaymentStatus());
                    payGetStatusByOrderIdRspBO.setOrderId(reqBO.getOrderIdList().get(i));
                    // Items are appended in request order, so the result keeps the input order
                    // with unmatched numbers removed.
                    orderList.add(payGetStatusByOrderIdRspBO);
                }else{
                    logger.info("未找到订单号"+reqBO.getOrderIdList().get(i)+"的信息");
                }
            }
            rspBO.setOrderList(orderList);
        }
        return rspBO;
    }
}
