/*
 * Paged response whose rows are InvoiceInfoVO, adding no header fields.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.api.busi.vo.InvoiceInfoVO;
import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;

import lombok.Data;

@Data
public class BusiQryNtfDetailPart2DlzqRspBO extends PfscExtRspPageBaseBO<InvoiceInfoVO> {
    private static final long serialVersionUID = 1L;
}
