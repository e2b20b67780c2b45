/*
 * Data-access interface that appends one payment-interface log record per insert.
 */
package com.zenronix.pfsc.dao;

import com.zenronix.pfsc.dao.po.PaymentLog;

import org.springframework.stereotype.Repository;

/**
 * @Description:支付接口日志
 */
@Repository
public interface PaymentLogMapper {

    int insert(PaymentLog record);
}
