package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.PayOfflinePaidReqBO;
import com.zenronix.pfsc.api.busi.bo.PayOfflinePaidRspBO;

/**
 * 其他中心订单验收-调用服务完成中台流程同步
 * <p>功能描述：其他中心订单验收-调用服务完成中台流程同步
 * the service as follows:
 * <ul>
 * <li>PAYC24 运营中心订单验收
 * <li>PAYC25 运营中心单据删除
 * </ul>
 */
public interface PayOfflinePaidService {
    /**
     * 其他中心订单验收-调用服务完成中台流程同步
     *
     * @param payOfflinePaidReqBO
     * @return
     */
    PayOfflinePaidRspBO modifyOfflinePaid(PayOfflinePaidReqBO payOfflinePaidReqBO);
}
