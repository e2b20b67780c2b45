/*
 * Paged list response whose rows are PfscInvoiceApplyInfoBO; page number, page count, record count
 * and response code all come from PfscRspPageBO.
 */
package com.zenronix.pfsc.api.invoice.ability.bo;

import com.zenronix.pfsc.api.invoice.bo.PfscInvoiceApplyInfoBO;
import com.zenronix.pfsc.base.PfscRspPageBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 开票申请列表查询出参（分页）
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class PfscQryApplyInfoListAbilityRspBO extends PfscRspPageBO<PfscInvoiceApplyInfoBO> {

    private static final long serialVersionUID = 5005147260726271187L;
}
