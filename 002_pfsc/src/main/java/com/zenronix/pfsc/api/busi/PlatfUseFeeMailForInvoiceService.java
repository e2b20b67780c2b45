package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.PlatfUseFeeMailForInvoiceServiceReqBO;
import com.zenronix.pfsc.api.busi.bo.PlatfUseFeeMailForInvoiceServiceRspBO;

/**
 *	平台服务费邮寄发票
 *reqBO:PlatfUseFeeMailForInvoiceServiceReqBO
 */
public interface PlatfUseFeeMailForInvoiceService {


    /**
     * 平台服务费邮寄发票
     *@param platfUseFeeMailForInvoiceServiceReqBO
     * @return PlatfUseFeeMailForInvoiceServiceRspBO
     **/
    PlatfUseFeeMailForInvoiceServiceRspBO makeMailForInvoice(PlatfUseFeeMailForInvoiceServiceReqBO platfUseFeeMailForInvoiceServiceReqBO);
}
