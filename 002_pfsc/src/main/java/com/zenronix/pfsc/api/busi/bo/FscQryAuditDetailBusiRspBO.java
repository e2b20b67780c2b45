/*
 * Paged response for audit details, whose page rows are AuditLogDetailBO entries.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;

/**
 * 审核详情查询--出参
 */
public class FscQryAuditDetailBusiRspBO extends PfscExtRspPageBaseBO<AuditLogDetailBO> {
    private static final long serialVersionUID = 8760567496610373531L;
}
