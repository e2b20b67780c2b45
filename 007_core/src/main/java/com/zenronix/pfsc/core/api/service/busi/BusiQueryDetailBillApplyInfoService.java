/*
 * Splits one detail view into two queries sharing the request type
 * BusiQueryDetailBillApplyInfoReqBO, so each part can be fetched separately with one request.
 */
package com.zenronix.pfsc.core.api.service.busi;

import com.zenronix.pfsc.core.api.bo.busi.BusiQueryDetailBillApplyInfoApplyRspBO;
import com.zenronix.pfsc.core.api.bo.busi.BusiQueryDetailBillApplyInfoInvoiceRspBO;
import com.zenronix.pfsc.core.api.bo.busi.BusiQueryDetailBillApplyInfoReqBO;

/**
 * Program Name: pfsc
 * <p> Description: 账单详情 - 账单信息
 */
public interface BusiQueryDetailBillApplyInfoService {
    /**
     * Same request as queryInvoice; returns the apply part.
     */
    BusiQueryDetailBillApplyInfoApplyRspBO queryApply(BusiQueryDetailBillApplyInfoReqBO reqBO);

    /**
     * Same request as queryApply; returns the invoice part.
     */
    BusiQueryDetailBillApplyInfoInvoiceRspBO queryInvoice(BusiQueryDetailBillApplyInfoReqBO reqBO);
}
