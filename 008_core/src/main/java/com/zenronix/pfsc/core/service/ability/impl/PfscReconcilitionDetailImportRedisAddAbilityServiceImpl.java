/*
 * Checks an imported reconciliation-detail request before it is saved. A null request or an empty
 * detail list throws at once. Each detail row is then checked for a supplier name, an external
 * order number and a settleable amount. Only if every row passes is the request handed to the
 * business service, whose response is returned. When any row fails, a response with code 18059 and
 * one message per failing row is returned, and nothing is saved.
 */
package com.zenronix.pfsc.core.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.pfsc.api.busi.bo.ReconcilitionDetailImportAddReqBO;
import com.zenronix.pfsc.api.busi.bo.ReconcilitionDetailImportAddRspBO;
import com.zenronix.pfsc.api.busi.bo.ReconcilitionDetailImportRedisAddItemReqBO;
import com.zenronix.pfsc.core.api.service.ability.PfscReconcilitionDetailImportRedisAddAbilityService;
import com.zenronix.pfsc.api.busi.ReconcilitionDetailImportRedisAddBusiService;
import com.zenronix.pfsc.core.exception.BusinessException;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * @desc    结算对账-导入对账数据 生成Redis表 导入详情数据入参添加能力层实现类
 */
@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "FSC_GROUP_DEV",serviceInterface = PfscReconcilitionDetailImportRedisAddAbilityService.class)
public class PfscReconcilitionDetailImportRedisAddAbilityServiceImpl implements PfscReconcilitionDetailImportRedisAddAbilityService {

    /**
     * Set once by constructor injection and used only after all validation passes.
     */
    private ReconcilitionDetailImportRedisAddBusiService reconcilitionDetailImportRedisAddBusiService;

    @Autowired
    public PfscReconcilitionDetailImportRedisAddAbilityServiceImpl(ReconcilitionDetailImportRedisAddBusiService reconcilitionDetailImportRedisAddBusiService){
        this.reconcilitionDetailImportRedisAddBusiService = reconcilitionDetailImportRedisAddBusiService;
    }

    @Override
    public ReconcilitionDetailImportAddRspBO addReconcilitionDetailImportRedis(ReconcilitionDetailImportAddReqBO reqBO) {
        // 参数校验
        validateParams(reqBO);
        // 方便校验的返回
        ReconcilitionDetailImportAddRspBO rspBO = new ReconcilitionDetailImportAddRspBO();
        // 校验数据
        List<String> validateMessages = validateItemBOData(reqBO.getReconcilitionDetailImportRedisAddReqBOList());
        // A single failing row stops the whole import, so valid rows in the same request are not
        // saved either.
        if(!CollectionUtils.isEmpty(validateMessages)){
            rspBO.setRespCode("18059");
            rspBO.setRespDesc("结算对账—导入对账 EXCEL表格数据存在问题");
            rspBO.setValidateMessages(validateMessages);
            return rspBO;
        }
        // 保存数据
        rspBO = reconcilitionDetailImportRedisAddBusiService.addReconcilitionDetailImportRedis(reqBO);
        return rspBO;
    }

    private void validateParams(ReconcilitionDetailImportAddReqBO reqBO) {
        if(null == reqBO){
            throw new BusinessException("0001","结算对账—导入对账数据入参 不能为空");
        } else if(CollectionUtils.isEmpty(reqBO.getReconcilitionDetailImportRedisAddReqBOList())){
            throw new BusinessException("0001","结算对账—导入对账数据入参 明细不能为空");
        }
    }

    private List<String> validateItemBOData(List<ReconcilitionDetailImportRedisAddItemReqBO> itemReqBOList){
        // One builder is reused for every row and cleared at the start of each pass, so messages
        // from different rows never run together.
        StringBuilder validateMessage = new StringBuilder();
        List<String> validateMessages = new ArrayList<>();
        boolean isReturnBlank;
        for (ReconcilitionDetailImportRedisAddItemReqBO itemReqBO: itemReqBOList) {
            isReturnBlank = true;
            // 每条明细单独拼接校验信息
            validateMessage.setLength(0);
            if(StringUtils.isBlank(itemReqBO.getSupplierName())){
                validateMessage.append(" 供应商不能为空、");
                isReturnBlank = false;
            }
            if(StringUtils.isBlank(itemReqBO.getExtOrderId())){
                validateMessage.append(" 外部订单号不能为空、");
                isReturnBlank = false;
            }
            if(null == itemReqBO.getOutAmt()){
                validateMessage.append(" 电商可结算金额不能为空、");
                isReturnBlank = false;
            }
            if(!isReturnBlank){
                // Each failed check appends text ending in a list separator, and dropping the last
                // character removes the trailing one. For example, a blank supplier plus a missing
                // amount gives two phrases joined by one separator, with none at the end. Rows
                // that pass add nothing, so the list holds one entry per failing row, in input
                // order, without the row's position.
                validateMessages.add(validateMessage.substring(0,validateMessage.length()-1));
            }
        }
        return validateMessages;
    }
}
