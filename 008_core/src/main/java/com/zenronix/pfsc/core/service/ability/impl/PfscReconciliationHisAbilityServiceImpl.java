/*
 * Publishes reconciliation history queries and Excel exports as an HSF service with four
 * operations that share one pattern. Each operation rejects a null request through validateParams,
 * then forwards it to the matching method of ReconciliationHisService and returns that
 * ReconciliationRspVo unchanged. The service arrives through constructor injection, so the field
 * is set in the constructor when Spring builds the bean.
 */
package com.zenronix.pfsc.core.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.pfsc.api.busi.bo.ReconciliationReqBo;
import com.zenronix.pfsc.core.api.service.ability.PfscReconciliationHisAbilityService;
import com.zenronix.pfsc.api.busi.ReconciliationHisService;
import com.zenronix.pfsc.api.busi.vo.ReconciliationRspVo;
import com.zenronix.pfsc.core.exception.BusinessException;

import org.springframework.beans.factory.annotation.Autowired;

@HSFProvider(serviceVersion = "1.0.0",serviceGroup = "FSC_GROUP_DEV", serviceInterface = PfscReconciliationHisAbilityService.class)
public class PfscReconciliationHisAbilityServiceImpl implements PfscReconciliationHisAbilityService{

    private ReconciliationHisService reconciliationHisService;

    @Autowired
    public PfscReconciliationHisAbilityServiceImpl(ReconciliationHisService reconciliationHisBsuiService) {
        this.reconciliationHisService = reconciliationHisBsuiService;
    }

    @Override
    public ReconciliationRspVo getReceiptInfo(ReconciliationReqBo reconciliationReqBo) {
        validateParams(reconciliationReqBo);
        return reconciliationHisService.getReceiptInfo(reconciliationReqBo);
    }

    @Override
    public ReconciliationRspVo getReceiptInfoByTabId(ReconciliationReqBo reconciliationReqBo) {
        validateParams(reconciliationReqBo);
        return reconciliationHisService.getReceiptInfoByTabId(reconciliationReqBo);
    }

    @Override
    public ReconciliationRspVo getHisExcel(ReconciliationReqBo condition) {
        validateParams(condition);
        return reconciliationHisService.getHisExcel(condition);
    }

    @Override
    public ReconciliationRspVo getExcelByTabId(ReconciliationReqBo condition) {
        validateParams(condition);
        return reconciliationHisService.getExcelByTabId(condition);
    }

    /**
     * 检验对账单历史数据查询接口
     * @param reqBo 查询条件
     */
    private void validateParams(ReconciliationReqBo reqBo){
        if(null==reqBo){
            throw new BusinessException("0001","入参不能为空");
        }
    }
}
