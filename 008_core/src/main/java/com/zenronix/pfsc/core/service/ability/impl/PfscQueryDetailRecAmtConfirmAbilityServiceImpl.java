/*
 * Publishes the RecAmtConfirm detail query as an HSF service under version 1.0.0 in group
 * FSC_GROUP_DEV. queryDetailRecAmtConfirm forwards the request straight to
 * BusiQueryDetailRecAmtConfirmService and returns that response. Any checking of the request
 * therefore happens in that service.
 */
package com.zenronix.pfsc.core.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.pfsc.api.busi.bo.BusiQueryDetailRecAmtConfirmReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryDetailRecAmtConfirmRspBO;
import com.zenronix.pfsc.core.api.service.ability.PfscQueryDetailRecAmtConfirmAbilityService;
import com.zenronix.pfsc.api.busi.BusiQueryDetailRecAmtConfirmService;
import com.zenronix.pfsc.core.exception.BusinessException;

import org.springframework.beans.factory.annotation.Autowired;

@HSFProvider(serviceVersion="1.0.0",serviceGroup="FSC_GROUP_DEV",serviceInterface = PfscQueryDetailRecAmtConfirmAbilityService.class)
public class PfscQueryDetailRecAmtConfirmAbilityServiceImpl implements PfscQueryDetailRecAmtConfirmAbilityService {

    /**
     * Spring-injected delegate that performs the actual lookup and builds the response.
     */
    @Autowired
    private BusiQueryDetailRecAmtConfirmService busiQueryDetailRecAmtConfirmService;

    /**
     * The request, null included, is passed through untouched, and the delegate's result is
     * returned without change.
     */
    @Override
    public BusiQueryDetailRecAmtConfirmRspBO queryDetailRecAmtConfirm(BusiQueryDetailRecAmtConfirmReqBO reqBO) {
        return busiQueryDetailRecAmtConfirmService.queryDetailRecAmtConfirm(reqBO);
    }

    private void validateParams(BusiQueryDetailRecAmtConfirmReqBO reqBO){
        if(reqBO==null){
            throw new BusinessException("18000","入参不能为空");
        }
        if(reqBO.getDocNum() == null){
            throw new BusinessException("0001","单据编号[docNum]不能为空");
        }
    }

}
