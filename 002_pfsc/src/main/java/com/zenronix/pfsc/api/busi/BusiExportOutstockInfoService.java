/*
 * One export method maps its own request object to a response object, without remote mapping
 * annotations.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiExportOutstockInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiExportOutstockInfoRspBO;

/**
 * 50-出库信息导出C接口
 */
public interface BusiExportOutstockInfoService {

    BusiExportOutstockInfoRspBO exportOutstockInfo(BusiExportOutstockInfoReqBO reqBO);

}
