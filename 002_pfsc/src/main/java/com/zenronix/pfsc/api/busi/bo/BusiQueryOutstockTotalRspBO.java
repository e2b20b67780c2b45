/*
 * Paged response of the outbound-amount total query, whose page elements are
 * BusiQueryOutstockTotalShowRspBO rows.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;

import lombok.Data;

/**
 * 查询出库金额合计 响应参数
 */
@Data
public class BusiQueryOutstockTotalRspBO extends PfscExtRspPageBaseBO<BusiQueryOutstockTotalShowRspBO> {
    private static final long serialVersionUID = 1L;
}
