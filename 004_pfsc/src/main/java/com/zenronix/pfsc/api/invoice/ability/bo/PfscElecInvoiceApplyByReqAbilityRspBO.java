/*
 * Response returning applyNo, the id of the invoice application control record. Equality also
 * covers the inherited PfscRspBaseBO fields.
 */
package com.zenronix.pfsc.api.invoice.ability.bo;

import com.zenronix.pfsc.base.PfscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 电子发票申请，根据退货单申请响应bo
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class PfscElecInvoiceApplyByReqAbilityRspBO extends PfscRspBaseBO {
    private static final long serialVersionUID = -8228578621993079641L;
    /**
     * 发票申请表控制表id
     */
    private Long applyNo;

}
