/*
 * Declares a detail lookup for one invoice return application: query takes the detail request and
 * returns a response type made only for the detail.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.InvoiceReturnQryApplyDetailReqBO;
import com.zenronix.pfsc.api.busi.bo.InvoiceReturnQryApplyDetailRspBO;

public interface InvoiceReturnQryApplyDetailService {

    /**
     * 根据条件查询发票退票申请详情
     *
     * @param invoiceReturnApplyQryListReqBO
     */
    InvoiceReturnQryApplyDetailRspBO query(InvoiceReturnQryApplyDetailReqBO invoiceReturnApplyQryListReqBO);
}
