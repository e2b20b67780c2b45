/*
 * Declares one operation that pushes invoice results and returns a response holding a code and a
 * description.
 */
package com.zenronix.pfsc.external.aisino.api;

import com.zenronix.pfsc.external.aisino.api.bo.BillInfoPushExtReqBO;
import com.zenronix.pfsc.external.aisino.api.bo.BillInfoPushExtRspBO;

/**
 * 发票结果推送
 */
public interface BillInfoPushExternalService {

    BillInfoPushExtRspBO billInfoPush(BillInfoPushExtReqBO extReqBO);
}
