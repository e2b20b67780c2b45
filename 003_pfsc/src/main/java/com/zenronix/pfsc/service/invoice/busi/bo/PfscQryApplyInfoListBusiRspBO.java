/*
 * Paged response of the application list query. All its content comes from the generic page base
 * typed with the application record; it adds no fields.
 */
package com.zenronix.pfsc.service.invoice.busi.bo;

import com.zenronix.pfsc.api.invoice.bo.PfscInvoiceApplyInfoBO;
import com.zenronix.pfsc.base.PfscRspPageBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 开票申请列表查询业务服务出参（分页）
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class PfscQryApplyInfoListBusiRspBO extends PfscRspPageBO<PfscInvoiceApplyInfoBO> {

    private static final long serialVersionUID = -3044282928586608863L;
}
