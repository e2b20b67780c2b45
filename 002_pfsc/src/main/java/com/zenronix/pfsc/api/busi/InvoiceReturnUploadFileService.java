/*
 * Declares an invoice return file upload: process maps the upload request to a response type made
 * only for the upload.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.InvoiceReturnUploadFileReqBO;
import com.zenronix.pfsc.api.busi.bo.InvoiceReturnUploadFileRspBO;

public interface InvoiceReturnUploadFileService {
    InvoiceReturnUploadFileRspBO process(InvoiceReturnUploadFileReqBO invoiceReturnUploadReqBO);

}
