/*
 * notifiInvoiceList maps a BusiNotificationInvoiceListReqBO to a BusiNotificationInvoiceListRspBO;
 * it is the interface's only method.
 */
package com.zenronix.pfsc.core.api.service.busi;

import com.zenronix.pfsc.core.api.bo.busi.BusiNotificationInvoiceListReqBO;
import com.zenronix.pfsc.core.api.bo.busi.BusiNotificationInvoiceListRspBO;

public interface BusiNotificationInvoiceListService {
    BusiNotificationInvoiceListRspBO notifiInvoiceList(BusiNotificationInvoiceListReqBO busiNotificationInvoiceListReqBO);
}
