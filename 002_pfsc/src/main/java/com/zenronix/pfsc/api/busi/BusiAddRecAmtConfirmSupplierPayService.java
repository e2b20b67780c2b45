/*
 * A plain local contract with no Feign or mapping annotations, so no HTTP client is built for it.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiAddRecAmtConfirmSupplierPayReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;

public interface BusiAddRecAmtConfirmSupplierPayService {

    PfscExtRspBaseBO addRecAmtConfirmSupplierPay(BusiAddRecAmtConfirmSupplierPayReqBO reqBO);
}
