/*
 * Declares a check on an invoice return request, answered with the plain base response.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.DzcsInvoiceReturnCheckReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;

/**
 * 电子超市退票：退票校验
 */
public interface DzcsInvoiceReturnCheckService {
    PfscExtRspBaseBO query(DzcsInvoiceReturnCheckReqBO reqBO);
}
