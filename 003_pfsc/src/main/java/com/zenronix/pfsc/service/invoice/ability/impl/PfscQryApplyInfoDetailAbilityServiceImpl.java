/*
 * Checks an apply-info detail query. When the request, apply code and apply order type are all
 * present, it returns the business service's response as is.
 */
package com.zenronix.pfsc.service.invoice.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.pfsc.api.invoice.ability.PfscQryApplyInfoDetailAbilityService;
import com.zenronix.pfsc.api.invoice.ability.bo.PfscQryApplyInfoDetailAbilityReqBO;
import com.zenronix.pfsc.api.invoice.ability.bo.PfscQryApplyInfoDetailAbilityRspBO;
import com.zenronix.pfsc.service.invoice.busi.PfscQryApplyInfoDetailBusiService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;

@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "PFSC_GROUP_DEV", serviceInterface = PfscQryApplyInfoDetailAbilityService.class)
public class PfscQryApplyInfoDetailAbilityServiceImpl implements PfscQryApplyInfoDetailAbilityService {

    @Autowired
    PfscQryApplyInfoDetailBusiService pfscQryApplyInfoDetailBusiService;

    @Override
    public PfscQryApplyInfoDetailAbilityRspBO qryApplyInfoDetail(PfscQryApplyInfoDetailAbilityReqBO reqBo) {
        PfscQryApplyInfoDetailAbilityRspBO rspBo = new PfscQryApplyInfoDetailAbilityRspBO();
        // Code 18001 is preset, so each early return below only needs to set its description.
        // These failures are returned as a response, not thrown.
        rspBo.setRespCode("18001");
        if(null == reqBo){
            rspBo.setRespDesc("入参对象[reqBo]不能为空");
            return rspBo;
        }
        // hasText rejects null, empty and whitespace-only apply codes. applyOrderType below is
        // checked only for null.
        if(!StringUtils.hasText(reqBo.getApplyCode())){
            rspBo.setRespDesc("入参申请编码[applyCode]不能为空");
            return rspBo;
        }
        if(null == reqBo.getApplyOrderType()){
            rspBo.setRespDesc("入参开票类型[applyOrderType]不能为空");
            return rspBo;
        }
        // The preset response, including its 18001 code, is discarded and replaced by the business
        // service's result.
        rspBo = pfscQryApplyInfoDetailBusiService.qryApplyInfoDetail(reqBo);
        return rspBo;
    }

}
