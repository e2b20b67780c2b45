/*
 * Paged response of the sale-item query, whose page elements are SaleItemInfoExt values from the
 * vo package.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.api.busi.vo.SaleItemInfoExt;
import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;

import lombok.Data;

/**
 * 根据订单号查询销售单 响应参数
 */
@Data
public class BusiQuerySaleOrderInfoByItemsRspBO extends PfscExtRspPageBaseBO<SaleItemInfoExt> {
    private static final long serialVersionUID = 1L;
}
