/*
 * One operation maps an application request object to its response, with no transport annotations
 * attached.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiElecRefundApplyReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiElecRefundApplyRspBO;

/**
 * 报账子系统-新增退款申请接口
 */
public interface BusiElecRefundApplyService {
    BusiElecRefundApplyRspBO applyRefund(BusiElecRefundApplyReqBO reqBO);
}
