/*
 * A single query method whose response type is a list response object, with no remote mapping
 * annotations.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiForConfirmQryAdvanceRecXbjListRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiForConfirmQryAdvanceRecXbjReqBO;

/**
 * 93-首页-待确认预收款(小不结算)列表查询
 */
public interface BusiForConfirmQryAdvanceRecXbjService {

    BusiForConfirmQryAdvanceRecXbjListRspBO query(BusiForConfirmQryAdvanceRecXbjReqBO reqBO);
}
