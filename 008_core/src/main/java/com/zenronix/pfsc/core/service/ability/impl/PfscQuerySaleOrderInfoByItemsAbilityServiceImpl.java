/*
 * Publishes the sale-order-by-items query as an HSF service: querySaleOrderInfoByItemsList
 * validates the request, then hands it to the injected BusiQuerySaleOrderInfoByItemsService and
 * returns that response unchanged.
 */
package com.zenronix.pfsc.core.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.pfsc.api.busi.bo.BusiQuerySaleOrderInfoByItemsReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQuerySaleOrderInfoByItemsRspBO;
import com.zenronix.pfsc.core.api.service.ability.PfscQuerySaleOrderInfoByItemsAbilityService;
import com.zenronix.pfsc.api.busi.BusiQuerySaleOrderInfoByItemsService;
import com.zenronix.pfsc.core.exception.BusinessException;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;

@HSFProvider(serviceVersion = "1.0.0",serviceGroup = "FSC_GROUP_DEV", serviceInterface = PfscQuerySaleOrderInfoByItemsAbilityService.class)
public class PfscQuerySaleOrderInfoByItemsAbilityServiceImpl implements PfscQuerySaleOrderInfoByItemsAbilityService {

	@Autowired
	private BusiQuerySaleOrderInfoByItemsService busiQuerySaleOrderInfoByItemsService;

	@Override
	public BusiQuerySaleOrderInfoByItemsRspBO querySaleOrderInfoByItemsList(BusiQuerySaleOrderInfoByItemsReqBO reqBO) {
		validateParams(reqBO);
		return busiQuerySaleOrderInfoByItemsService.querySaleOrderInfoByItemsList(reqBO);
	}

	/**
	 * Both failures use code 18000; inspectionIds is tested with commons-collections
	 * CollectionUtils.isEmpty, so a null collection and one with no elements are rejected alike,
	 * while a list holding only null entries counts as non-empty and passes.
	 */
	private void validateParams(BusiQuerySaleOrderInfoByItemsReqBO reqBO){
        if (reqBO == null ) {
            throw new BusinessException("18000", "入参不能为空");
        }
        if (CollectionUtils.isEmpty(reqBO.getInspectionIds())) {
            throw new BusinessException("18000", "请选择验收单不为空的订单数据");
        }
	}
}
