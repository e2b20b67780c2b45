/*
 * Declares a summary query for invoice return applications: one query call maps a sum-up request
 * to a sum-up response.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.InvoiceReturnSumUpReqBO;
import com.zenronix.pfsc.api.busi.bo.InvoiceReturnSumUpRspBO;

public interface InvoiceReturnSumUpService {

    /**
     * 根据条件查询发票退票申请汇总信息
     *
     * @param invoiceReturnApplyQryListReqBO
     */
    InvoiceReturnSumUpRspBO query(InvoiceReturnSumUpReqBO invoiceReturnApplyQryListReqBO);
}
