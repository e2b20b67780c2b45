/*
 * Declares one query that takes an FscWfQueryAuditListBusiReqBO and returns an
 * FscWfQueryAuditListBusiRspBO.
 */
package com.zenronix.pfsc.core.api.service.ability;

import com.zenronix.pfsc.api.busi.bo.FscWfQueryAuditListBusiReqBO;
import com.zenronix.pfsc.api.busi.bo.FscWfQueryAuditListBusiRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * 查询待审核任务列表
 */
@TempServiceInfo(group="FSC_GROUP_DEV",version = "1.0.0", invokeTypes = {ServiceInvokeType.HSF})
public interface PfscWfQueryAuditListAbilityService {
    // Both BO types come from the shared busi bo package, so this signature depends on no other
    // package.
    FscWfQueryAuditListBusiRspBO queryAuditList(FscWfQueryAuditListBusiReqBO reqBO);
}
