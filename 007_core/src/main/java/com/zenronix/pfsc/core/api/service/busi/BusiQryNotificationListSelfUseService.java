/*
 * query returns a page of BillNotificationInfoVO, the same row type as the general notification
 * list query, but takes its own request BO.
 */
package com.zenronix.pfsc.core.api.service.busi;

import com.zenronix.pfsc.core.api.bo.busi.BusiQryNotificationListSelfUseReqBO;
import com.zenronix.pfsc.core.api.vo.busi.BillNotificationInfoVO;
import com.zenronix.pfsc.core.base.PfscRspPageBaseBO;

/**
 *
 * Program Name:采购单页面我的结算单对外查询接口
 */
public interface BusiQryNotificationListSelfUseService {
    PfscRspPageBaseBO<BillNotificationInfoVO> query(BusiQryNotificationListSelfUseReqBO reqBO);
}
