/*
 * Declares a plain interface with no remote mapping for creating test data from a request object.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiTestDataCreateReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiTestDataCreateRspBO;

public interface BusiTestDataCreateService {
    BusiTestDataCreateRspBO createData(BusiTestDataCreateReqBO busiTestDataCreateReqBO);
}
