/*
 * Declares a single query that lists audit items held in the workflow.
 */
package com.zenronix.pfsc.core.api.service.busi;

import com.zenronix.pfsc.api.busi.bo.FscWfQueryAuditListBusiReqBO;
import com.zenronix.pfsc.api.busi.bo.FscWfQueryAuditListBusiRspBO;

public interface FscWfQueryAuditListBusiService {

    /**
     * Any filtering or paging happens through fields on the request object.
     */
    FscWfQueryAuditListBusiRspBO queryAuditList(FscWfQueryAuditListBusiReqBO reqBO);

}
