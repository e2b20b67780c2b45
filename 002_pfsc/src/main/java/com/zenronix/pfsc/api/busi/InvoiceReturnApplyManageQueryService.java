package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.InvoiceReturnApplyManageQueryReqBO;
import com.zenronix.pfsc.api.busi.bo.InvoiceReturnApplyManageQueryRspBO;
import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;

public interface InvoiceReturnApplyManageQueryService {
    PfscExtRspPageBaseBO<InvoiceReturnApplyManageQueryRspBO> query(InvoiceReturnApplyManageQueryReqBO reqBO);
}
