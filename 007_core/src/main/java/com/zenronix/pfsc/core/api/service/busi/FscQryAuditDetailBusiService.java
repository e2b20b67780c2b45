/*
 * Declares a single read that returns the audit detail for one request.
 */
package com.zenronix.pfsc.core.api.service.busi;

import com.zenronix.pfsc.api.busi.bo.FscQryAuditDetailBusiReqBO;
import com.zenronix.pfsc.api.busi.bo.FscQryAuditDetailBusiRspBO;

public interface FscQryAuditDetailBusiService {
    /**
     * Request and response are the dedicated audit-detail business objects.
     */
    FscQryAuditDetailBusiRspBO qryAuditDetail(FscQryAuditDetailBusiReqBO reqBO);
}
