package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.DzcsInvoiceReturnAuthApplyReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;

public interface DzcsInvoiceReturnAuthApplyService {
    PfscExtRspBaseBO process(DzcsInvoiceReturnAuthApplyReqBO reqBO);
}
