/*
 * Declares a lookup that finds an attachment template by its code.
 */
package com.zenronix.pfsc.core.api.service.busi;

import com.zenronix.pfsc.core.api.bo.busi.QryAccessoryTemplateInfoReqBO;
import com.zenronix.pfsc.core.api.bo.busi.QryAccessoryTemplateInfoRspBO;

public interface QryAccessoryTemplateInfoService {

    /**
     * The code being looked up travels inside the request object rather than as a bare parameter.
     */
    QryAccessoryTemplateInfoRspBO qryAccessoryTemplateByCode(QryAccessoryTemplateInfoReqBO reqBO);
}
