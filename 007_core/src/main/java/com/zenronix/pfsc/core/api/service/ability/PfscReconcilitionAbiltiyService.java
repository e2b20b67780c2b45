/*
 * Declares one operation that takes a BusiReconcilitionRepBO and returns a BusiReconcilitionRspBO.
 */
package com.zenronix.pfsc.core.api.service.ability;

import com.zenronix.pfsc.api.busi.bo.BusiReconcilitionRepBO;
import com.zenronix.pfsc.core.api.bo.busi.BusiReconcilitionRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * Uses the same group, version and HSF invoke type as the other services here; only the attribute
 * order differs.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.HSF})
public interface PfscReconcilitionAbiltiyService {

    /**
     * 对账单创建
     * @param reqBO
     * @return
     */
    BusiReconcilitionRspBO registerReconcilition(BusiReconcilitionRepBO reqBO);
}
