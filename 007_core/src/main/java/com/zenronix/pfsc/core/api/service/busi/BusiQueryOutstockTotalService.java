/*
 * queryListPage maps a BusiQueryOutstockTotalReqBO to a BusiQueryOutstockTotalRspBO; any paging
 * lives in those BO types, not in a shared page base.
 */
package com.zenronix.pfsc.core.api.service.busi;

import com.zenronix.pfsc.core.api.bo.busi.BusiQueryOutstockTotalReqBO;
import com.zenronix.pfsc.core.api.bo.busi.BusiQueryOutstockTotalRspBO;

/**
 *  Program Name: pfsc-core
 * <p> Description:查询销售订单汇总
 * <p>
 */
public interface BusiQueryOutstockTotalService {
    BusiQueryOutstockTotalRspBO queryListPage(BusiQueryOutstockTotalReqBO reqBO);
}
