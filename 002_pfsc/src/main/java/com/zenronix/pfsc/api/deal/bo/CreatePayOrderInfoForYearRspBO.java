/*
 * Yearly pay-order creation response that adds nothing to the base response fields.
 */
package com.zenronix.pfsc.api.deal.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.Data;

@Data
public class CreatePayOrderInfoForYearRspBO extends PfscExtRspBaseBO {
    private static final long serialVersionUID = 1L;
}
