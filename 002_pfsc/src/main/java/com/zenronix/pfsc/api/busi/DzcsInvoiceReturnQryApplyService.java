/*
 * Declares the query for return applications, taking its request object and returning its own
 * response type.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.DzcsInvoiceReturnQryApplyReqBO;
import com.zenronix.pfsc.api.busi.bo.DzcsInvoiceReturnQryApplyRspBO;

/**
 * 查询退票申请服务（电子超市退票）
 *
 */
public interface DzcsInvoiceReturnQryApplyService {
    DzcsInvoiceReturnQryApplyRspBO query(DzcsInvoiceReturnQryApplyReqBO reqBO);
}
