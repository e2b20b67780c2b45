/*
 * Serves the paged entry-info query as an HSF service. queryListPage checks that a request is
 * present and names a source. It then delegates to QueryEntryInfoService.queryListPage and returns
 * its page of EntryInfoBO unchanged. A failed check throws BusinessException with code 18000.
 */
package com.zenronix.pfsc.core.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.pfsc.api.busi.bo.BusiEntryInfoRspBO;
import com.zenronix.pfsc.api.busi.bo.EntryInfoBO;
import com.zenronix.pfsc.api.busi.bo.QueryEntryInfoReqBO;
import com.zenronix.pfsc.core.api.service.ability.PfscQueryEntryInfoAbilityService;
import com.zenronix.pfsc.api.busi.QueryEntryInfoService;
import com.zenronix.pfsc.core.exception.BusinessException;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 
 * 功能描述: 〈功能描述〉查询入账情况
 */
@HSFProvider(serviceVersion="1.0.0",serviceGroup="FSC_GROUP_DEV",serviceInterface = PfscQueryEntryInfoAbilityService.class)
public class PfscQueryEntryInfoAbilityServiceImpl implements PfscQueryEntryInfoAbilityService {

    @Autowired
    private QueryEntryInfoService queryEntryInfoService;
    
    @Override
    public BusiEntryInfoRspBO<EntryInfoBO> queryListPage(QueryEntryInfoReqBO queryentryInfoReqBO) {
        validateParams(queryentryInfoReqBO);
        return queryEntryInfoService.queryListPage(queryentryInfoReqBO);
    }

    private void validateParams(QueryEntryInfoReqBO queryEntryInfoReqBO){
        if(null==queryEntryInfoReqBO){
            throw new BusinessException("18000","入参对象不能为空");
        }
        // This is Apache Commons isEmpty, which rejects only null and "". A whitespace-only source
        // such as " " passes, unlike the Spring hasText checks in the sibling services.
        if(StringUtils.isEmpty(queryEntryInfoReqBO.getSource())){
            throw new BusinessException("18000","来源不能为空");
        }
    }
}
