/*
 * A single method, queryForExport, takes a request object and returns its response, with no remote
 * mapping annotations.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiExportApplyPayInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiExportApplyPayInfoRspBO;

/**
 * 导出51-抓取最新申请支付单业务信息导出C接口
 */
public interface BusiExportApplyPayInfoService {

    BusiExportApplyPayInfoRspBO queryForExport(BusiExportApplyPayInfoReqBO reqBO);
}
