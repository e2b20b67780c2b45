/*
 * Single-method contract for fetching invoice data over the ESB, from a request BO to a response
 * BO.
 */
package com.zenronix.pfsc.core.external.api.busi.esb;

import com.zenronix.pfsc.core.external.api.bo.esb.BusiGetInvoiceDataServiceReqBO;
import com.zenronix.pfsc.core.external.api.bo.esb.BusiGetInvoiceDataServiceRspBO;

/**
 * FSC-核算中心-获取发票信息服务流程交易
 */
public interface BusiGetInvoiceDataService {

    /**
     * Returns the invoice data found for this request.
     */
    BusiGetInvoiceDataServiceRspBO getInvoiceData(BusiGetInvoiceDataServiceReqBO reqBO);

}
