/*
 * Paged response of the received-amount confirmation query, with BusiQueryRecAmtConfirmDetailRspBO
 * rows as page elements.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;

import lombok.Data;

/**
 * 查询收款台账确认金额 响应参数
 */
@Data
public class BusiQueryRecAmtConfirmRspBO extends PfscExtRspPageBaseBO<BusiQueryRecAmtConfirmDetailRspBO> {
    private static final long serialVersionUID = 1L;
}
