/*
 * Paged response of the general sale order query, with BusiQuerySaleOrderInfoOrderRspBO rows as
 * page elements.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;

import lombok.Data;

/**
 * 查询销售单 响应参数
 */
@Data
public class BusiQuerySaleOrderInfoRspBO extends PfscExtRspPageBaseBO<BusiQuerySaleOrderInfoOrderRspBO> {
    private static final long serialVersionUID = 1L;
}
