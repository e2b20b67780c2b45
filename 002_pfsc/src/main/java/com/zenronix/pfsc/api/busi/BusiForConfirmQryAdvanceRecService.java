/*
 * A single list query method, request object in and response object out, with no remote mapping
 * annotations on the type or method.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiForConfirmAdvanceRecQueryReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiForConfirmAdvanceRecQueryRspBO;

/**
 * 71-首页-待确认预收款列表查询
 */
public interface BusiForConfirmQryAdvanceRecService {

    BusiForConfirmAdvanceRecQueryRspBO queryBusiForConfirmAdvanceRecByPageList(BusiForConfirmAdvanceRecQueryReqBO reqBO);
}
