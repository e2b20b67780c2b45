/*
 * Publishes the purchase-order detail query as an HSF service; queryPurchaseOrderDetailInfo
 * forwards each request straight to the injected BusiQueryPurchaseOrderDetailInfoService and
 * returns its response unchanged.
 */
package com.zenronix.pfsc.core.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.pfsc.api.busi.bo.BusiPurchaseOrderDetailInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiPurchaseOrderDetailInfoRspBO;
import com.zenronix.pfsc.core.api.service.ability.PfscQueryPurchaseOrderDetailInfoAbilityService;
import com.zenronix.pfsc.api.busi.BusiQueryPurchaseOrderDetailInfoService;
import com.zenronix.pfsc.core.exception.BusinessException;

import org.springframework.beans.factory.annotation.Autowired;

@HSFProvider(serviceVersion = "1.0.0",serviceGroup = "FSC_GROUP_DEV", serviceInterface = PfscQueryPurchaseOrderDetailInfoAbilityService.class)
public class PfscQueryPurchaseOrderDetailInfoAbilityServiceImpl implements PfscQueryPurchaseOrderDetailInfoAbilityService {

	@Autowired
	private BusiQueryPurchaseOrderDetailInfoService busiQueryPurchaseOrderDetailInfoService;

	@Override
	public BusiPurchaseOrderDetailInfoRspBO queryPurchaseOrderDetailInfo(BusiPurchaseOrderDetailInfoReqBO reqBO) {
		return busiQueryPurchaseOrderDetailInfoService.queryPurchaseOrderDetailInfo(reqBO);
	}

	/**
	 * Rejects a null request with code 18000 and a request whose inspection ID is null with code
	 * 0001; the request check comes first, so getInspectionId is never called on null.
	 */
	private void validateParams(BusiPurchaseOrderDetailInfoReqBO reqBO){
		if(reqBO == null){
			throw new BusinessException("18000","入参不能为空");
		}
		if(null == reqBO.getInspectionId()){
			throw new BusinessException("0001","验收单号不能为空");
		}
	}
}
