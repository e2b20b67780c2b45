/*
 * Declares the adding of a checking result: addCheckingRst answers with the shared base response,
 * not a type of its own.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.PayAddCheckingRstReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;

public interface PayAddCheckingRstService {

    PfscExtRspBaseBO addCheckingRst(PayAddCheckingRstReqBO payAddCheckingRstReqBO);
}
