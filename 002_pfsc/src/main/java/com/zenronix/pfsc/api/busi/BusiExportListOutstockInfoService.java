/*
 * One export method returns a list of row objects directly instead of a response wrapper, with no
 * remote mapping annotations.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiExportListOutstockInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiExportListOutstockInfoRsqBO;

import java.util.List;

/**
 * 48-出库单据明细信息导出C接口
 */
public interface BusiExportListOutstockInfoService {
    List<BusiExportListOutstockInfoRsqBO> exportListOutstockInfo(BusiExportListOutstockInfoReqBO busiExportListOutstockInfoReqBO);
}
