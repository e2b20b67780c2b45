/*
 * Exposes creation of a warehouse-entry summary as an HSF service. createEntryTotalInfo validates
 * the request, then forwards it to BusiCreateEntryTotalInfoService and returns that response. A
 * failed check throws BusinessException before the delegate runs.
 */
package com.zenronix.pfsc.core.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.pfsc.api.busi.bo.BusiCreateEntryToatalInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiCreateEntryToatalInfoRspBO;
import com.zenronix.pfsc.core.api.service.ability.PfscCreateEntryTotalInfoAbilityService;
import com.zenronix.pfsc.api.busi.BusiCreateEntryTotalInfoService;
import com.zenronix.pfsc.core.exception.BusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * 合一生成凭证操作之一：生成入库汇总单
 *
 */
@HSFProvider(serviceInterface = PfscCreateEntryTotalInfoAbilityService.class, serviceVersion = "1.0.0", serviceGroup = "FSC_GROUP_DEV")
public class PfscCreateEntryTotalInfoAbilityServiceImpl implements PfscCreateEntryTotalInfoAbilityService {

    /**
     * Delegate that builds the summary; this class only guards its input.
     */
    @Autowired
    private BusiCreateEntryTotalInfoService busiCreateEntryTotalInfoService;

    @Override
    public BusiCreateEntryToatalInfoRspBO createEntryTotalInfo(BusiCreateEntryToatalInfoReqBO busiCreateEntryToatalInfoReqBO) {
        // 参数校验
        validateParams(busiCreateEntryToatalInfoReqBO);
        return busiCreateEntryTotalInfoService.createEntryTotalInfo(busiCreateEntryToatalInfoReqBO);
    }

    /**
     * A null request is rejected, and so is a null or empty entry number list. A list such as
     * ["E1", null] still passes, because the entries themselves are not inspected.
     */
    private void validateParams(BusiCreateEntryToatalInfoReqBO busiCreateEntryToatalInfoReqBO) {
        if(busiCreateEntryToatalInfoReqBO==null){
            throw new BusinessException("18000","入参不能为空");
        }
        if(CollectionUtils.isEmpty(busiCreateEntryToatalInfoReqBO.getEntryNoList())){
            throw new BusinessException("18000","入库单集合不能为空");
        }

    }
}
