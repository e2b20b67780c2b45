/*
 * qryNotifyList takes a BusiQryNotificationListReqBO and returns a paged PfscRspPageBaseBO of
 * BillNotificationInfoVO rows, sharing that row type with the self-use query.
 */
package com.zenronix.pfsc.core.api.service.busi;

import com.zenronix.pfsc.core.api.bo.busi.BusiQryNotificationListReqBO;
import com.zenronix.pfsc.core.api.vo.busi.BillNotificationInfoVO;
import com.zenronix.pfsc.core.base.PfscRspPageBaseBO;

public interface BusiQryNotificationListService {
    /**
     * 查询结算单信息
     * @param reqBO
     * @return
     */
    PfscRspPageBaseBO<BillNotificationInfoVO> qryNotifyList(BusiQryNotificationListReqBO reqBO);
}
