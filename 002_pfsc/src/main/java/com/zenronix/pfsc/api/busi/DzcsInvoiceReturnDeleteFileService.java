/*
 * Declares removal of an attachment from an invoice return, answered with the plain base response.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.DzcsInvoiceReturnDeleteFileReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;

/**
 * 电子超市退票：删除退票附件
 */
public interface DzcsInvoiceReturnDeleteFileService {
    PfscExtRspBaseBO process(DzcsInvoiceReturnDeleteFileReqBO reqBO);
}
