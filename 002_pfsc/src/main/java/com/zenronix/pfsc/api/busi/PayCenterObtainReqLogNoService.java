/*
 * Declares the fetching of a request log number: query needs only the shared base request and
 * returns a response type of its own.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.PayCenterObtainReqLogNoRspBO;
import com.zenronix.pfsc.base.PfscExtReqBaseBO;

public interface PayCenterObtainReqLogNoService {
    PayCenterObtainReqLogNoRspBO query(PfscExtReqBaseBO payCenterObtainReqLogNoReqBO);
}
