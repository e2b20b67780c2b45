/*
 * Paged response whose element type is fixed to NotificationInvoiceInfoVO; it adds no fields of
 * its own.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.api.busi.vo.NotificationInvoiceInfoVO;
import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;

public class BusiNotificationInvoiceListRspBO extends PfscExtRspPageBaseBO<NotificationInvoiceInfoVO> {
    private static final long serialVersionUID = 1L;
}
