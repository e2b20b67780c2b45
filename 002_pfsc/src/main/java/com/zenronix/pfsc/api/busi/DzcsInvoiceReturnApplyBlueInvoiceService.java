package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.DzcsInvoiceReturnApplyBlueInvoiceReqBO;
import com.zenronix.pfsc.api.busi.bo.DzcsInvoiceReturnApplyBlueInvoiceRspBO;

public interface DzcsInvoiceReturnApplyBlueInvoiceService {
    DzcsInvoiceReturnApplyBlueInvoiceRspBO process(DzcsInvoiceReturnApplyBlueInvoiceReqBO reqBO);
}
