/*
 * Declares a query contract over advance receipt records.
 */
package com.zenronix.pfsc.core.api.service.ability;

import com.zenronix.pfsc.api.busi.bo.BusiAdvanceRecQueryReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiAdvanceRecQueryRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.HSF}, version = "1.0.0")
public interface PfscAdvanceRecQueryAbilityService {

    // Takes a dedicated query request and answers with its own query response type.
    BusiAdvanceRecQueryRspBO queryBusiAdvanceRec(BusiAdvanceRecQueryReqBO reqBO);
}
