/*
 * Request that looks up one application's details by its code and application type, on top of the
 * shared request base.
 */
package com.zenronix.pfsc.api.invoice.ability.bo;

import com.zenronix.pfsc.base.PfscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class PfscQryApplyInfoDetailAbilityReqBO extends PfscReqBaseBO {
    private static final long serialVersionUID = -2132207161485823344L;

    /** 明细申请单编号 */
    private String applyCode;

    /** 申请单类型 */
    private Integer applyOrderType;
}
