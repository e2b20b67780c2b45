package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.InvoiceReturnAuthApplyReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;

public interface InvoiceReturnAuthApplyService {
    PfscExtRspBaseBO process(InvoiceReturnAuthApplyReqBO reqBO);
}
