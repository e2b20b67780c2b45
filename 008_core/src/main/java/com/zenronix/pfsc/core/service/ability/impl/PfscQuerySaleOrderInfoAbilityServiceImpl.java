/*
 * Publishes the sale-order info query as an HSF service: query validates the request against its
 * isOperUnit flag, then delegates to the injected BusiQuerySaleOrderInfoService and returns its
 * response unchanged.
 */
package com.zenronix.pfsc.core.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.pfsc.core.api.bo.busi.BusiQuerySaleOrderInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQuerySaleOrderInfoRspBO;
import com.zenronix.pfsc.core.api.service.ability.PfscQuerySaleOrderInfoAbilityService;
import com.zenronix.pfsc.api.busi.BusiQuerySaleOrderInfoService;
import com.zenronix.pfsc.core.exception.BusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;

@HSFProvider(serviceVersion = "1.0.0",serviceGroup = "FSC_GROUP_DEV", serviceInterface = PfscQuerySaleOrderInfoAbilityService.class)
public class PfscQuerySaleOrderInfoAbilityServiceImpl implements PfscQuerySaleOrderInfoAbilityService {
	/**
	 * The isOperUnit value for which a purchase project ID becomes required.
	 */
	private static final String IS_OPER_UNIT_NO = "0";
	@Autowired
	private BusiQuerySaleOrderInfoService busiQuerySaleOrderInfoService;

	@Override
	public BusiQuerySaleOrderInfoRspBO query(BusiQuerySaleOrderInfoReqBO reqBO) {
		validateParams(reqBO);
		return busiQuerySaleOrderInfoService.query(reqBO);
	}

	private void validateParams(BusiQuerySaleOrderInfoReqBO reqBO) {
		if(reqBO == null){
			throw new BusinessException("18000","入参不能为空");
		}
		// Spring's hasText rejects null, empty and whitespace-only strings, so " " fails here as
		// well.
		if (!StringUtils.hasText(reqBO.getIsOperUnit())){
			throw new BusinessException("18000","是否专业公司用户【isOperUnit】不能为空");
		}
		// Only the exact string "0" triggers this rule: "0" with a null purchaseProjectId fails
		// with code 18000, while "1" or " 0" skips the project check.
		if (IS_OPER_UNIT_NO.equals(reqBO.getIsOperUnit()) && null == reqBO.getPurchaseProjectId()){
			throw new BusinessException("18000","采购单位不能为空");
		}

	}
}
