/*
 * Paged response whose rows are PayTradeServiceFeeRspBO; it declares no fields of its own.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;

import lombok.Data;

/**
 * 服务费明细查询 响应参数
 */
@Data
public class PayTradeServiceFeeListRspBO extends PfscExtRspPageBaseBO<PayTradeServiceFeeRspBO> {
    private static final long serialVersionUID = 1L;
}
