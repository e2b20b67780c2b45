/*
 * Declares a query for invoice-return applications that takes a request object and returns
 * matching rows in the shared paged response wrapper.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.DzcsInvoiceReturnApplyManageQueryReqBO;
import com.zenronix.pfsc.api.busi.bo.DzcsInvoiceReturnApplyManageQueryRspBO;
import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;

/**
 * 电子超市退票：退票申请管理查询
 */
public interface DzcsInvoiceReturnApplyManageQueryService {
    PfscExtRspPageBaseBO<DzcsInvoiceReturnApplyManageQueryRspBO> query(DzcsInvoiceReturnApplyManageQueryReqBO reqBO);
}
