/*
 * Publishes the entry-details query over HSF. queryEntryDetails validates the request, then
 * returns whatever BusiQueryEntryDetailsService.queryEntryDetails produces, typed with EntryInfoBO
 * rows. A null request, or an applyNo without non-whitespace text, throws BusinessException code
 * 18000 before the delegate is reached.
 */
package com.zenronix.pfsc.core.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.pfsc.api.busi.bo.BusiQueryEntryDetailsServiceReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryEntryDetailsServiceRspBO;
import com.zenronix.pfsc.api.busi.bo.EntryInfoBO;
import com.zenronix.pfsc.core.api.service.ability.PfscQueryEntryDetailsAbilityService;
import com.zenronix.pfsc.api.busi.BusiQueryEntryDetailsService;
import com.zenronix.pfsc.core.exception.BusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;

/** 
 * @Description: 入账明细查询服务
 */ 
@HSFProvider(serviceVersion= "1.0.0",serviceGroup="FSC_GROUP_DEV",serviceInterface = PfscQueryEntryDetailsAbilityService.class)
public class PfscQueryEntryDetailsAbilityServiceImpl implements PfscQueryEntryDetailsAbilityService {

	@Autowired
	private BusiQueryEntryDetailsService busiQueryEntryDetailsService;
	
	@Override
	public BusiQueryEntryDetailsServiceRspBO<EntryInfoBO> queryEntryDetails(BusiQueryEntryDetailsServiceReqBO reqBO) {
        validateParams(reqBO);
		return busiQueryEntryDetailsService.queryEntryDetails(reqBO);
	}

    private void validateParams(BusiQueryEntryDetailsServiceReqBO reqBO){
        if(reqBO==null){
            throw new BusinessException("18000","入参不能为空");
        }
        // The combined condition throws for a null, "" or whitespace-only applyNo such as "  ".
        // Any applyNo with at least one visible character, for example "A1", passes.
        if(reqBO.getApplyNo()==null||!StringUtils.hasText(reqBO.getApplyNo())){
            throw new BusinessException("18000","汇总编号不能为空");
        }
    }

}
