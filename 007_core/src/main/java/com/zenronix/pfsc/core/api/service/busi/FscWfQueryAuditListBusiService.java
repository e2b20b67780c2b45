package com.zenronix.pfsc.core.api.service.busi;

import com.zenronix.pfsc.core.api.bo.busi.FscWfQueryAuditListBusiReqBO;
import com.zenronix.pfsc.core.api.bo.busi.FscWfQueryAuditListBusiRspBO;

public interface FscWfQueryAuditListBusiService {

    /**
     * Returns a dedicated response BO, not the shared paged base type.
     */
    FscWfQueryAuditListBusiRspBO queryAuditList(FscWfQueryAuditListBusiReqBO reqBO);

}
