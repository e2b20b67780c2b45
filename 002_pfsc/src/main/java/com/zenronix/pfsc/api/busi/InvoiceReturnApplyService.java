package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.InvoiceReturnApplyReqBO;
import com.zenronix.pfsc.api.busi.bo.InvoiceReturnApplyRspBO;

public interface InvoiceReturnApplyService {
    InvoiceReturnApplyRspBO process(InvoiceReturnApplyReqBO reqBO);
}
