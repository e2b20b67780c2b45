/*
 * Data-access interface for payment flows: insert a flow, look one up by flow id or external order
 * id, and update it by external order id.
 */
package com.zenronix.pfsc.dao;

import com.zenronix.pfsc.dao.po.PaymentFlowInfo;

import org.springframework.stereotype.Repository;

/**
 * @Description:支付流水接口
 */
@Repository
public interface PaymentFlowInfoMapper {

    int insertSelective(PaymentFlowInfo record);

    PaymentFlowInfo selectByFlowId(String paymentFlowId);

    PaymentFlowInfo selectByOutOrderId(String outOrderId);

    /** 按外部订单号更新非空字段 */
    int updateByOutOrderId(PaymentFlowInfo record);
}
