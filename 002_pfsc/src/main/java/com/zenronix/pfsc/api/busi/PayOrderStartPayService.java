package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.PayOrderStartPayReqBO;
import com.zenronix.pfsc.api.busi.bo.PayOrderStartPayRspBO;

/**
 * 其他中心支付申请发起付款时同步支付相关信息到运营中心
 * <p>功能描述：其他中心提交支付申请，委托付款时调用服务以完成中台流程
 * the service as follows:
 * <ul>
 * <li>PAYC22 其他中心发起支付申请时同步支付信息至运营中心
 * <li>PAYC121 运营中心作废支付同步
 * <li>PAYC30 同意支付时调用流程，调用中台的服务完成支付流程的同步
 * <li>PAYC31 其他系统作废订单
 * </ul>
 */
public interface PayOrderStartPayService {
    /**
     * 其他中心支付申请发起付款时同步支付相关信息到运营中心
     *
     * @param payOrderStartPayReqBO
     * @return
     */
    PayOrderStartPayRspBO modifyPayInfoStart(PayOrderStartPayReqBO payOrderStartPayReqBO);
}
