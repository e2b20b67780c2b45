/*
 * Single modifyResult method mapping a BusiPayResultModifyReqBO to a BusiPayResultModifyRspBO;
 * every described caller reaches it through this one signature.
 */
package com.zenronix.pfsc.core.api.service.busi;

import com.zenronix.pfsc.core.api.bo.busi.BusiPayResultModifyReqBO;
import com.zenronix.pfsc.core.api.bo.busi.BusiPayResultModifyRspBO;

/**
 * Program Name: pfsc
 * <p> Description: 修改付款单付款状态的服务（供审批流服务调用，如果审批流组件服务没有调用成功，则由支付平台主动查询付款结果，再根据结果更新付款单状态，并反馈给订单、销售单状态）
 */
public interface BusiPayResultModifyService {
    BusiPayResultModifyRspBO modifyResult(BusiPayResultModifyReqBO reqBO);
}
