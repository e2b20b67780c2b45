package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.DzcsInvoiceReturnCheckReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;

public interface DzcsInvoiceReturnCheckService {
    PfscExtRspBaseBO query(DzcsInvoiceReturnCheckReqBO reqBO);
}
