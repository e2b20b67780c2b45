package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiExportNotificationInvoiceListReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiExportNotificationInvoiceListRspBO;

/**
 * 使用非合同付款
 */
public interface BusiExportNotificationInvoiceListService {
    /**
     * 使用非合同付款
     * @return
     */
    BusiExportNotificationInvoiceListRspBO notifiInvoiceList(BusiExportNotificationInvoiceListReqBO reqBO);

}
