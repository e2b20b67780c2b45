/*
 * Paged response whose rows are InvoiceForMailVO items. It adds nothing to the generic paged base
 * and shares that row type with the to-be-mailed list.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.api.busi.vo.InvoiceForMailVO;
import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;

import lombok.Data;

@Data
public class PlatfUseFeeHasMailInvoiceListRspBO extends PfscExtRspPageBaseBO<InvoiceForMailVO> {
    private static final long serialVersionUID = 1L;
}
