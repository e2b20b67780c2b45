/*
 * Response of selectByNotificationNo: a list of PayPurchaseOrderInfoBO records from the busi bo
 * package, so one notification number can map to several entries.
 */
package com.zenronix.pfsc.api.deal.bo;

import com.zenronix.pfsc.api.busi.bo.PayPurchaseOrderInfoBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.Data;

import java.util.List;

@Data
public class BusiPayPurchaseOrderInfoRspBO extends PfscExtRspBaseBO {
    private static final long serialVersionUID = 1L;
    private List<PayPurchaseOrderInfoBO> payPurchaseOrderInfoBOS;
}
