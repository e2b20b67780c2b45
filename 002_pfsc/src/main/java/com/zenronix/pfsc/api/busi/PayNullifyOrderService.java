package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.PayNullifyOrderReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;

/**
 * 其他系统作废订单时调用流程，调用中台的服务完成支付流程的同步
 * the service as follows:
 * <ul>
 * <li>PAYC31 其他系统作废订单
 * </ul>
 */
public interface PayNullifyOrderService {
    /**
     * 其他系统作废订单时调用流程，调用中台的服务完成支付流程的同步
     *
     * @param payNullifyOrderReqBO
     * @return
     */
    PfscExtRspBaseBO updateNullifyOrder(PayNullifyOrderReqBO payNullifyOrderReqBO);
}
