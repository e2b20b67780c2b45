package com.zenronix.pfsc.core.api.service.busi;

import com.zenronix.pfsc.core.api.bo.busi.FscQryAuditDetailBusiReqBO;
import com.zenronix.pfsc.core.api.bo.busi.FscQryAuditDetailBusiRspBO;

public interface FscQryAuditDetailBusiService {
    /**
     * The only method here; its request and response types belong to this service alone.
     */
    FscQryAuditDetailBusiRspBO qryAuditDetail(FscQryAuditDetailBusiReqBO reqBO);
}
