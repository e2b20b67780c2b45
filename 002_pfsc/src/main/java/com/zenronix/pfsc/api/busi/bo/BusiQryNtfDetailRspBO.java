/*
 * Paged response whose rows are InvoiceDetailWithItemListVO, with no extra header fields.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.api.busi.vo.InvoiceDetailWithItemListVO;
import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;

import lombok.Data;

/**
 * 获取结算单详情，包括详情主体信息和明细信息 响应参数
 */
@Data
public class BusiQryNtfDetailRspBO extends PfscExtRspPageBaseBO<InvoiceDetailWithItemListVO> {
    private static final long serialVersionUID = 1L;
}
