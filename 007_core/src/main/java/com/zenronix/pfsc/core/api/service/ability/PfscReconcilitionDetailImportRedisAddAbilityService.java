/*
 * Declares one call that takes a ReconcilitionDetailImportAddReqBO and returns a
 * ReconcilitionDetailImportAddRspBO.
 */
package com.zenronix.pfsc.core.api.service.ability;

import com.zenronix.pfsc.api.busi.bo.ReconcilitionDetailImportAddReqBO;
import com.zenronix.pfsc.api.busi.bo.ReconcilitionDetailImportAddRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * 对账单、台账上传--将台账信息放入redis接口
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.HSF})
public interface PfscReconcilitionDetailImportRedisAddAbilityService {

    // Callers depend only on the two BO types, since no Redis type appears in this signature.
    ReconcilitionDetailImportAddRspBO addReconcilitionDetailImportRedis(ReconcilitionDetailImportAddReqBO reqBO);
}
