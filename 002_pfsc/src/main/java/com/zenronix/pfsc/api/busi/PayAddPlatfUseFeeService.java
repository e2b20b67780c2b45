/*
 * Declares the adding of a platform use fee: addPlatfUseFee answers with the shared base response,
 * not a type of its own.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.PayAddPlatfUseFeeReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;

public interface PayAddPlatfUseFeeService {

    PfscExtRspBaseBO addPlatfUseFee(PayAddPlatfUseFeeReqBO payAddPlatfUseFeeReqBO);
}
