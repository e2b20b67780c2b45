package com.zenronix.pfsc.core.api.service.ability;

import com.zenronix.pfsc.api.comb.bo.FscWfFinishTaskBatchCombReqBO;
import com.zenronix.pfsc.api.comb.bo.FscWfFinishTaskBatchCombRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * 待办任务批量处理 Service
 */
@TempServiceInfo(group="FSC_GROUP_DEV",version = "1.0.0", invokeTypes = {ServiceInvokeType.HSF})
public interface PfscWfFinishTaskBatchAbilityService {

    /**
     * 待办任务批量完成
     * @param reqBO
     * @return
     */
    FscWfFinishTaskBatchCombRspBO dealFinishTaskBatch(FscWfFinishTaskBatchCombReqBO reqBO);
}
