/*
 * Declares the ending of a platform use fee: updatePlatfUseFeeEnd answers with the shared base
 * response only.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.PayEndPlatfUseFeeReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;

public interface PayEndPlatfUseFeeService {
    PfscExtRspBaseBO updatePlatfUseFeeEnd(PayEndPlatfUseFeeReqBO payEndPlatfUseFeeReqBO);
}
