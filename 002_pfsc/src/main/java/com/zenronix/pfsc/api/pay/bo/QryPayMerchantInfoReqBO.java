/*
 * Merchant-info query request that adds no fields to the base request.
 */
package com.zenronix.pfsc.api.pay.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;

@Data
public class QryPayMerchantInfoReqBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 1L;
}
