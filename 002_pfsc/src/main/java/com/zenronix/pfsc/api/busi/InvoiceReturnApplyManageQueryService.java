/*
 * Declares the paged query of return applications for platform usage fees, returning rows in the
 * shared paged response wrapper.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.InvoiceReturnApplyManageQueryReqBO;
import com.zenronix.pfsc.api.busi.bo.InvoiceReturnApplyManageQueryRspBO;
import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;

/**
 * 退票申请管理查询（平台使用费退票）
 */
public interface InvoiceReturnApplyManageQueryService {
    PfscExtRspPageBaseBO<InvoiceReturnApplyManageQueryRspBO> query(InvoiceReturnApplyManageQueryReqBO reqBO);
}
