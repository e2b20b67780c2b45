/*
 * Service contract with one query method that maps a supplier electronic-invoice request object to
 * its response object.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiQrySupplierElectronicInvoiceInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQrySupplierElectronicInvoiceInfoRspBO;

public interface BusiQrySupplierElectronicInvoiceInfoService {
    BusiQrySupplierElectronicInvoiceInfoRspBO query(BusiQrySupplierElectronicInvoiceInfoReqBO busiReqBO);
}
