/*
 * One export method maps its request object to a response object, with no remote mapping
 * annotations.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiExportReceiptInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiExportReceiptInfoRspBO;

/**
 * 47-导出收款台账信息
 */
public interface BusiExportReceiptInfoService {

    BusiExportReceiptInfoRspBO exportReceiptInfo(BusiExportReceiptInfoReqBO reqBO);
}
