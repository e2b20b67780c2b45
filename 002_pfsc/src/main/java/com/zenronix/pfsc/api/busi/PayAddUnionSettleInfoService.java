/*
 * Declares the adding of union settlement information: addSettleInfo takes PayAddSettleInfoReqBO
 * and answers with the shared base response.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.PayAddSettleInfoReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;

public interface PayAddUnionSettleInfoService {

    PfscExtRspBaseBO addSettleInfo(PayAddSettleInfoReqBO payAddSettleInfoReqBO);
}
