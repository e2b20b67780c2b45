/*
 * One operation turns an operate request object into its response; no remote mapping annotations
 * are attached.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiElecRefundOperateReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiElecRefundOperateRspBO;

/**
 * 报账子系统-退款操作接口
 */
public interface BusiElecRefundOperateService {
    BusiElecRefundOperateRspBO processRefund(BusiElecRefundOperateReqBO reqBO);
}
