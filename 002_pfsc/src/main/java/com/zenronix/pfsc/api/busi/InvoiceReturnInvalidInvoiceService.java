/*
 * Single-operation contract taking an InvoiceReturnInvalidInvoiceReqBO; its result carries nothing
 * beyond the fields of the shared PfscExtRspBaseBO.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.InvoiceReturnInvalidInvoiceReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;

/**
 * 作废发票服务（平台使用费退票）
 */
public interface InvoiceReturnInvalidInvoiceService {
    PfscExtRspBaseBO process(InvoiceReturnInvalidInvoiceReqBO reqBO);
}
