/*
 * Declares one call that gathers the data an invoice application needs, taking a
 * BusiGetInvoiceDataServiceReqBO and returning a BusiGetInvoiceDataServiceRspBO.
 */
package com.zenronix.pfsc.core.external.api.ability.esb;

import com.zenronix.pfsc.core.external.api.bo.esb.BusiGetInvoiceDataServiceReqBO;
import com.zenronix.pfsc.core.external.api.bo.esb.BusiGetInvoiceDataServiceRspBO;

public interface PfscGetInvoiceDataEsbService {

    /***
     * 描述：（开票申请所需数据获取）
     */
    BusiGetInvoiceDataServiceRspBO getInvoiceData(BusiGetInvoiceDataServiceReqBO busiGetInvoiceDataServiceReqBO);

}
