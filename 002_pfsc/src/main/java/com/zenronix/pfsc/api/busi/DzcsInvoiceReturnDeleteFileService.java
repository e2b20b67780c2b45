package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.DzcsInvoiceReturnDeleteFileReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;

public interface DzcsInvoiceReturnDeleteFileService {
    PfscExtRspBaseBO process(DzcsInvoiceReturnDeleteFileReqBO reqBO);
}
