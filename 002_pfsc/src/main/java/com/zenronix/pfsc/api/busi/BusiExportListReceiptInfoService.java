/*
 * One export method returns a plain list of row objects rather than a wrapper, with no remote
 * mapping annotations.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiExportListReceiptInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiExportListReceiptInfoRsqBO;

import java.util.List;

/**
 * 47-收款台账明细信息导出C接口
 */
public interface BusiExportListReceiptInfoService {


    List<BusiExportListReceiptInfoRsqBO> exportListReceiptInfo(BusiExportListReceiptInfoReqBO reqBO);
}
