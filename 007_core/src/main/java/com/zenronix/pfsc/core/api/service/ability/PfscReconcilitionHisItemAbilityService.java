/*
 * Declares one query that takes a ReconcilitionHisListRepBO and returns a
 * ReconcilitionHisListRspBO.
 */
package com.zenronix.pfsc.core.api.service.ability;

import com.zenronix.pfsc.api.busi.bo.ReconcilitionHisListRepBO;
import com.zenronix.pfsc.api.busi.bo.ReconcilitionHisListRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * 新旧对账单信息查询 Service
 */
@TempServiceInfo(group="FSC_GROUP_DEV",version = "1.0.0", invokeTypes = {ServiceInvokeType.HSF})
public interface PfscReconcilitionHisItemAbilityService {

    // The request type is spelled RepBO, not ReqBO, and its parameter is named requestBO rather
    // than the reqBO used elsewhere.
    ReconcilitionHisListRspBO queryReconcilitionHisList(ReconcilitionHisListRepBO requestBO);
}
