/*
 * Declares the loading of platform use fee information: payLoadOrderInfo takes the platform use
 * fee load request and returns its matching response.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.PayLoadPlatUseFeeInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.PayLoadPlatUseFeeInfoRspBO;

public interface PayLoadPlatUseFeeInfoService {
    PayLoadPlatUseFeeInfoRspBO payLoadOrderInfo(PayLoadPlatUseFeeInfoReqBO payLoadPlatUseFeeInfoReqBO);
}
