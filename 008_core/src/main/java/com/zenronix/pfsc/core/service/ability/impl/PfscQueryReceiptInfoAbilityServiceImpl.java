/*
 * Publishes the paged receipt-info query as an HSF service: queryListPage checks that the request
 * carries an entry number, then passes it to the injected QueryReceiptInfoService and returns its
 * typed page response unchanged.
 */
package com.zenronix.pfsc.core.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.pfsc.core.api.bo.busi.BusiReceiptInfoRspBO;
import com.zenronix.pfsc.api.busi.bo.QueryReceiptInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.ReceiptInfoBO;
import com.zenronix.pfsc.core.api.service.ability.PfscQueryReceiptInfoAbilityService;
import com.zenronix.pfsc.api.busi.QueryReceiptInfoService;
import com.zenronix.pfsc.core.exception.BusinessException;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;

@HSFProvider(serviceVersion = "1.0.0",serviceGroup = "FSC_GROUP_DEV",
		serviceInterface = PfscQueryReceiptInfoAbilityService.class)
public class PfscQueryReceiptInfoAbilityServiceImpl implements PfscQueryReceiptInfoAbilityService {
	@Autowired
	private QueryReceiptInfoService queryReceiptInfoService;
	@Override
	public BusiReceiptInfoRspBO<ReceiptInfoBO> queryListPage(QueryReceiptInfoReqBO queryreceiptInfoReqBO) {
		validateParams(queryreceiptInfoReqBO);
		return queryReceiptInfoService.queryListPage(queryreceiptInfoReqBO);
	}

	private void validateParams(QueryReceiptInfoReqBO reqBO){
		if(reqBO == null){
			throw new BusinessException("18000","入参不能为空");
		}else if(reqBO.getEntryNo() == null || StringUtils.isEmpty(reqBO.getEntryNo())){
			throw new BusinessException("18000","入库单号不能为空");
		}
	}
}
