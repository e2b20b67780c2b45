/*
 * Declares a lookup of invoice return applications by condition: query maps its request object to
 * a response type made only for this lookup.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.InvoiceReturnQryApplyReqBO;
import com.zenronix.pfsc.api.busi.bo.InvoiceReturnQryApplyRspBO;

public interface InvoiceReturnQryApplyService {
    /**
     * 根据条件查询待办/已办
     *
     * @param invoiceReturnApplyQryListReqBO
     * @return
     */
    InvoiceReturnQryApplyRspBO query(InvoiceReturnQryApplyReqBO invoiceReturnApplyQryListReqBO);
}
