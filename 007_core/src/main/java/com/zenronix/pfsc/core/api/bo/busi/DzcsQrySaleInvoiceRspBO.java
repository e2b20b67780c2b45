/*
 * Paged response for looking up valid sale invoices, where each page element is a
 * DzcsQrySaleInvoiceDetailRspBO; it adds no fields of its own.
 */
package com.zenronix.pfsc.core.api.bo.busi;
import com.zenronix.pfsc.api.busi.bo.DzcsQrySaleInvoiceDetailRspBO;

import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;

/**
 * 功能描述：单点对接_查询有效销售发票信息 响应参数对象
 */
public class DzcsQrySaleInvoiceRspBO extends PfscExtRspPageBaseBO<DzcsQrySaleInvoiceDetailRspBO> {
    private static final long serialVersionUID = -2668708751732261779L;
}
