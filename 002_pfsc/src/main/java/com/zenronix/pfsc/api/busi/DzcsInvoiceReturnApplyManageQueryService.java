package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.DzcsInvoiceReturnApplyManageQueryReqBO;
import com.zenronix.pfsc.api.busi.bo.DzcsInvoiceReturnApplyManageQueryRspBO;
import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;

public interface DzcsInvoiceReturnApplyManageQueryService {
    PfscExtRspPageBaseBO<DzcsInvoiceReturnApplyManageQueryRspBO> query(DzcsInvoiceReturnApplyManageQueryReqBO reqBO);
}
