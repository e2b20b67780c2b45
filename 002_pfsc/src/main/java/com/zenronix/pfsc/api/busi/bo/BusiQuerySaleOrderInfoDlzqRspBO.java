/*
 * Paged response of the Dlzq sale order query, with BusiQuerySaleOrderInfoOrderDlzqRspBO orders as
 * page elements.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;

import lombok.Data;

/**
 * 查询账期转换信息 响应参数
 */
@Data
public class BusiQuerySaleOrderInfoDlzqRspBO extends PfscExtRspPageBaseBO<BusiQuerySaleOrderInfoOrderDlzqRspBO> {
    private static final long serialVersionUID = 1L;
}
