/*
 * Declares one operation that takes an invoice download request object and returns the downloaded
 * invoice details in a response object.
 */
package com.zenronix.pfsc.external.aisino.api;

import com.zenronix.pfsc.external.aisino.api.bo.BillDownloadExtReqBO;
import com.zenronix.pfsc.external.aisino.api.bo.BillDownloadExtRspBO;

public interface BillDownloadExternalService {

    /**
     *    下载发票文件
     */
    BillDownloadExtRspBO billDownloadExternal(BillDownloadExtReqBO rspBO);
}
