/*
 * Declares an attachment upload for an invoice return, returning its own response object.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.DzcsInvoiceReturnUploadFileReqBO;
import com.zenronix.pfsc.api.busi.bo.DzcsInvoiceReturnUploadFileRspBO;

/**
 * 上传附件服务（电子超市退票）
 *
 */
public interface DzcsInvoiceReturnUploadFileService {
    DzcsInvoiceReturnUploadFileRspBO process(DzcsInvoiceReturnUploadFileReqBO reqBO);
}
