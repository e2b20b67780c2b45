package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.DzcsInvoiceReturnApplyRedInvoiceReqBO;
import com.zenronix.pfsc.api.busi.bo.DzcsInvoiceReturnApplyRedInvoiceRspBO;

public interface DzcsInvoiceReturnApplyRedInvoiceService {
    DzcsInvoiceReturnApplyRedInvoiceRspBO process(DzcsInvoiceReturnApplyRedInvoiceReqBO reqBO);
}
