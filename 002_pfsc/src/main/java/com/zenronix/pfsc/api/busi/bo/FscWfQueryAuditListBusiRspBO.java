package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;

/**
 * 查询待办\已办列表--出参
 */
public class FscWfQueryAuditListBusiRspBO extends PfscExtRspPageBaseBO<QueryApprListRspBO> {
    /**
     * The page rows come typed as QueryApprListRspBO from the generic parent.
     */
    private static final long serialVersionUID = -984549173145413319L;
}
