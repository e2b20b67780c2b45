/*
 * Declares one operation that takes an outstock request and returns a base response.
 */
package com.zenronix.pfsc.service.atom;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;
import com.zenronix.pfsc.service.atom.bo.OutstockReqBO;

public interface BusiOutstockService {
    /**
     * 出库入库
     */
    PfscExtRspBaseBO insertAndUpdate(OutstockReqBO reqBO);

}
