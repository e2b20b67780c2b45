/*
 * One export method reuses the outstock list request type, yet returns a separate detail response
 * object.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiExportListOutstockInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiExportOutstockDetailInfoRspBO;

/**
 * 52-出库单信息导出
 */
public interface BusiExportOutstockDetailInfoService {
    BusiExportOutstockDetailInfoRspBO exportOutstockDetailInfo(BusiExportListOutstockInfoReqBO reqBO);
}
