/*
 * Merchant-info response with a business code, Long merchant and org ids, and a pay type string.
 */
package com.zenronix.pfsc.api.pay.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.Data;

@Data
public class QryPayMerchantInfoRspBO extends PfscExtRspBaseBO {
    private static final long serialVersionUID = 1L;
    private String busiCode;
    private Long merchantId;
    private Long orgId;
    private String payType;
}
