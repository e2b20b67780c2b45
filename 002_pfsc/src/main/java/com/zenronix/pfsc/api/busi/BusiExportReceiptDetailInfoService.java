/*
 * One export method shares its request type with the receipt list export but returns a single
 * detail response.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiExportListReceiptInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiExportReceiptDetailInfoRsqBO;

/**
 *  49-导出集团-收款台账信息
 */
public interface BusiExportReceiptDetailInfoService {

    BusiExportReceiptDetailInfoRsqBO exportReceiptDetailInfo(BusiExportListReceiptInfoReqBO reqBO);

}
