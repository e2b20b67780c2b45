/*
 * Plain Java contract with one add method that returns the base response and carries no Feign
 * annotations.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiAddBillPrechooseReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;

public interface BusiAddBillPrechooseService {
    PfscExtRspBaseBO add(BusiAddBillPrechooseReqBO reqBO);
}
