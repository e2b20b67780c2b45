/*
 * Declares one lookup that takes a QueryhandmadeCollectionByIdReqBO and returns a
 * QueryhandmadeCollectionByIdRspBO.
 */
package com.zenronix.pfsc.core.api.service.ability;

import com.zenronix.pfsc.api.busi.bo.QueryhandmadeCollectionByIdReqBO;
import com.zenronix.pfsc.api.busi.bo.QueryhandmadeCollectionByIdRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * Tags the interface with group FSC_GROUP_DEV, version 1.0.0 and the HSF invoke type.
 */
@TempServiceInfo(group="FSC_GROUP_DEV",version = "1.0.0", invokeTypes = {ServiceInvokeType.HSF})
public interface PfscQueryhandmadeCollectionByIdAbilityService {

    // The id it looks up by is carried inside the request object, not passed as a plain parameter.
    QueryhandmadeCollectionByIdRspBO select(QueryhandmadeCollectionByIdReqBO reqBO);

}
