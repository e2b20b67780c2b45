/*
 * A paged result of PayPurchaseOrderInfoBO rows with an added totalAmt field for the grand total
 * amount.
 */
package com.zenronix.pfsc.core.api.bo.busi;
import com.zenronix.pfsc.api.busi.bo.PayPurchaseOrderInfoBO;

import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;

@Data
@EqualsAndHashCode(callSuper = true)
public class QueryPayPurchaseOrderInfoSelfUseRspBO extends PfscExtRspPageBaseBO<PayPurchaseOrderInfoBO> {


    /**
     * The serialization version is fixed, so old serialized responses still match after
     * recompiling.
     */
    private static final long serialVersionUID = -8321735589081007245L;

    //合计总金额
    private BigDecimal totalAmt;


}
