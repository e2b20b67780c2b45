/*
 * Query entry point for reconciliation history: it rejects a request that lacks the temp-table
 * flag or the version number, then returns whatever the history item service gives back for that
 * request.
 */
package com.zenronix.pfsc.core.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.pfsc.api.busi.bo.ReconcilitionHisListRepBO;
import com.zenronix.pfsc.api.busi.bo.ReconcilitionHisListRspBO;
import com.zenronix.pfsc.core.api.service.ability.PfscReconcilitionHisItemAbilityService;
import com.zenronix.pfsc.api.busi.ReconcilitionHisItemService;
import com.zenronix.pfsc.core.exception.BusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;

@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "FSC_GROUP_DEV",serviceInterface = PfscReconcilitionHisItemAbilityService.class)
public class PfscReconcilitionHisItemAbilityServiceImpl implements PfscReconcilitionHisItemAbilityService {
    private ReconcilitionHisItemService reconcilitionHisItemService;
    @Autowired
    public PfscReconcilitionHisItemAbilityServiceImpl(ReconcilitionHisItemService reconcilitionHisItemService){
        this.reconcilitionHisItemService =reconcilitionHisItemService;
    }
    @Override
    public ReconcilitionHisListRspBO queryReconcilitionHisList(ReconcilitionHisListRepBO reqBo) {
        // 校验入参
        validateParams(reqBo);
        return reconcilitionHisItemService.queryReconcilitionHisList(reqBo);
    }

    /**
     * Checks run in order and throw at the first failure, all with code 0001, so the caller learns
     * of one missing field at a time.
     */
    private void validateParams(ReconcilitionHisListRepBO repBO) {
        if (repBO ==null) {
            throw new BusinessException("0001", "入参对象不能为空");
        }
        // Spring's hasText treats null, empty and whitespace-only strings alike as missing, and
        // the flag's actual value is not checked.
        if (!StringUtils.hasText(repBO.getIsTempTable())) {
            throw new BusinessException("0001", "是否临时表入参不能为空");
        }
        if (!StringUtils.hasText(repBO.getVersionNo())) {
            throw new BusinessException("0001", "版本号入参不能为空");
        }
    }
}
