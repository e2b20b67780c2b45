package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.PayOfflinePayApprovalReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;

/**
 * 其他中心向运营中心发送线下支付审批接口-调用服务完成中台流程同步
 * the service as follows:
 * <ul>
 * <li>无
 * </ul>
 */
public interface PayOfflinePayApprovalService {
    /**
     * 其他中心向运营中心发送线下支付审批接口-调用服务完成中台流程同步
     *
     * @param payOfflinePayApprovalReqBO
     * @return
     */
    PfscExtRspBaseBO modifyOfflinePayApproval(PayOfflinePayApprovalReqBO payOfflinePayApprovalReqBO);
}
