package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.PayOrderEndPayReqBO;
import com.zenronix.pfsc.api.busi.bo.PayOrderEndPayRspBO;

/**
 * 其他中心支付申请发起付款时同步支付相关信息到运营中心
 * <p>功能描述：其他中心源订单支付登记时调用服务以完成中台流程
 * the service as follows:
 * <ul>
 * <li>无
 * </ul>
 */
public interface PayOrderEndPayService {

    /**
     * 其他中心支付申请发起付款时同步支付相关信息到运营中心
     *
     * @param payOrderEndPayReqBO
     * @return
     */
    PayOrderEndPayRspBO modifyPayInfoEnd(PayOrderEndPayReqBO payOrderEndPayReqBO);
}
