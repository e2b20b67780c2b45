/*
 * Declares a lookup that takes a request object and returns the detail view of one return
 * application.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.DzcsInvoiceReturnQryApplyDetailReqBO;
import com.zenronix.pfsc.api.busi.bo.DzcsInvoiceReturnQryApplyDetailRspBO;

/**
 * 电子超市查看退票申请详情页面服务
 */
public interface DzcsInvoiceReturnQryApplyDetailService {
    DzcsInvoiceReturnQryApplyDetailRspBO query(DzcsInvoiceReturnQryApplyDetailReqBO reqBO);
}
