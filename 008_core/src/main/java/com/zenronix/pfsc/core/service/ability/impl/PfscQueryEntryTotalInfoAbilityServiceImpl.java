/*
 * Publishes a paged query returning EntryTotalInfoBO rows over HSF. queryListPage checks that the
 * request exists and carries a source, then returns QueryEntryTotalInfoService.queryListPage's
 * result unchanged. A failed check throws BusinessException code 18000 before the delegate runs.
 */
package com.zenronix.pfsc.core.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.pfsc.api.busi.bo.BusiEntryTotalInfoRspBO;
import com.zenronix.pfsc.api.busi.bo.EntryTotalInfoBO;
import com.zenronix.pfsc.api.busi.bo.QueryEntryTotalInfoReqBO;
import com.zenronix.pfsc.core.api.service.ability.PfscQueryEntryTotalInfoAbilityService;
import com.zenronix.pfsc.api.busi.QueryEntryTotalInfoService;
import com.zenronix.pfsc.core.exception.BusinessException;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 
 * 功能描述: 〈功能描述〉汇总维度查询入账信息
 */
@HSFProvider(serviceVersion="1.0.0",serviceGroup="FSC_GROUP_DEV",serviceInterface = PfscQueryEntryTotalInfoAbilityService.class)
public class PfscQueryEntryTotalInfoAbilityServiceImpl implements PfscQueryEntryTotalInfoAbilityService {

    /**
     * Spring-injected delegate that builds the paged response.
     */
    @Autowired
    private QueryEntryTotalInfoService queryEntryTotalInfoService;
    
    @Override
    public BusiEntryTotalInfoRspBO<EntryTotalInfoBO> queryListPage(QueryEntryTotalInfoReqBO queryentryTotalInfoReqBO) {
        validateParams(queryentryTotalInfoReqBO);
        return queryEntryTotalInfoService.queryListPage(queryentryTotalInfoReqBO);
    }

    private void validateParams(QueryEntryTotalInfoReqBO queryEntryTotalInfoReqBO){
        if(null==queryEntryTotalInfoReqBO){
            throw new BusinessException("18000","入参不能为空");
        }
        // StringUtils here is Apache Commons, and isEmpty is true for null as well as "". The
        // condition therefore throws for null or "", but lets a whitespace-only source such as " "
        // through.
        if(StringUtils.isEmpty(queryEntryTotalInfoReqBO.getSource())||queryEntryTotalInfoReqBO.getSource() == null){
            throw new BusinessException("18000","来源不能为空");
        }
    }
}
