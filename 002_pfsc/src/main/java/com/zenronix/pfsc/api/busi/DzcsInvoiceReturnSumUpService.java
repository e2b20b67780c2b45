/*
 * Declares a totals calculation for invoice returns, returning the summed amounts in its response
 * object.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.DzcsInvoiceReturnSumUpReqBO;
import com.zenronix.pfsc.api.busi.bo.DzcsInvoiceReturnSumUpRspBO;

/**
 * 合计金额服务（电子超市退票）
 *
 */
public interface DzcsInvoiceReturnSumUpService {
    DzcsInvoiceReturnSumUpRspBO query(DzcsInvoiceReturnSumUpReqBO reqBO);
}
