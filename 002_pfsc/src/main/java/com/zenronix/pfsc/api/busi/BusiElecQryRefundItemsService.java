/*
 * A single query operation, request object in and response object out, with no remote mapping
 * annotations.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiElecQryRefundItemsReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiElecQryRefundItemsRspBO;

/**
 * 报账子系统-退款台账查询接口
 */
public interface BusiElecQryRefundItemsService {
    BusiElecQryRefundItemsRspBO queryRefundItems(BusiElecQryRefundItemsReqBO reqBO);
}
