package com.zenronix.pfsc.core.api.bo.busi;

import com.zenronix.pfsc.core.base.PfscRspPageBaseBO;

/**
 * 功能描述：单点对接_查询有效销售发票信息 响应参数对象
 */
public class DzcsQrySaleInvoiceRspBO extends PfscRspPageBaseBO<DzcsQrySaleInvoiceDetailRspBO> {
    private static final long serialVersionUID = -2668708751732261779L;
}
