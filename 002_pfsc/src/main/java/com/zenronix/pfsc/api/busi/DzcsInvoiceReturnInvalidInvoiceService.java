package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.DzcsInvoiceReturnInvalidInvoiceReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;

public interface DzcsInvoiceReturnInvalidInvoiceService {
    PfscExtRspBaseBO process(DzcsInvoiceReturnInvalidInvoiceReqBO reqBO);
}
