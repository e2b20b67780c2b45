/*
 * Declares a payment status update that takes the query-named PayQryPaymentStatusReqBO as its
 * request and answers only with the shared base response.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.PayQryPaymentStatusReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;

/**
 * 更新支付状态API
 *
 * 服务编码：PAYC23 运营中心更新支付状态API（用于运营中心手动修改其他业务中心支付状态时调用）
 * 服务名：PayUpdatePaymentStatusService
 */
public interface PayUpdatePaymentStatusService {

    PfscExtRspBaseBO updatePaymentStatus(PayQryPaymentStatusReqBO payQryPaymentStatusReqBO);
}
