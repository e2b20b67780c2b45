/*
 * Declares a plain interface with no remote mapping that deletes an accessory template described
 * by a request object.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.DelAccessoryTemplateReqBO;
import com.zenronix.pfsc.api.busi.bo.DelAccessoryTemplateRspBO;

public interface DelAccessoryTemplateService {
    DelAccessoryTemplateRspBO deleteAccessoryTemplate(DelAccessoryTemplateReqBO delAccessoryTemplateReqBO);
}
