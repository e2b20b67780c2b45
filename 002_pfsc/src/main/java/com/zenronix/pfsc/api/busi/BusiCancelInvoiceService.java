/*
 * Plain Java interface exposing one cancellation call that takes a request object and returns a
 * dedicated response object, with no remote mapping.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiCancelInvoiceReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiCancelInvoiceRspBO;

/**
 * @description: 取消发票申请
 */
public interface BusiCancelInvoiceService {

    BusiCancelInvoiceRspBO cancelInvoices(BusiCancelInvoiceReqBO reqBO);
}
