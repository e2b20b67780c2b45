/*
 * One export method takes a query request object and returns a response object, with no transport
 * annotations.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiExportOutstockTotalReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiExportOutstockTotalRspBO;

/**
 * 49-集团待审定出库单信息导出
 */
public interface BusiExportOutstockTotalService {
    BusiExportOutstockTotalRspBO exportOutstockTotal(BusiExportOutstockTotalReqBO query);
}
