/*
 * Serves the paged payable detail query over HSF, validating the request before forwarding it to
 * the business payable detail service and returning its page of PayableDetailBO rows unchanged.
 */
package com.zenronix.pfsc.core.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.pfsc.api.busi.bo.PayableDetailBO;
import com.zenronix.pfsc.api.busi.bo.QueryPayableDetailReqBO;
import com.zenronix.pfsc.core.api.service.ability.PfscQueryPayableDetailAbilityService;
import com.zenronix.pfsc.api.busi.QueryPayableDetailService;
import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;
import com.zenronix.pfsc.core.exception.BusinessException;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;

@HSFProvider(serviceInterface = PfscQueryPayableDetailAbilityService.class, serviceVersion = "1.0.0", serviceGroup = "FSC_GROUP_DEV")
public class PfscQueryPayableDetailAbilityServiceImpl implements PfscQueryPayableDetailAbilityService {

    @Autowired
    private QueryPayableDetailService queryPayableDetailService;

    @Override
    public PfscExtRspPageBaseBO<PayableDetailBO> queryListPage(QueryPayableDetailReqBO querypayableDetailReqBO) {
        // The business service is reached only when both checks below pass.
        validateParams(querypayableDetailReqBO);
        return queryPayableDetailService.queryListPage(querypayableDetailReqBO);
    }

    private void validateParams(QueryPayableDetailReqBO reqBO) {
        // The null check precedes any getter call, so a missing request surfaces as
        // BusinessException code 18000 rather than a NullPointerException.
        if (reqBO == null){
            throw new BusinessException("18000", "入参不能为空");
        }
        // Commons Lang isEmpty is true for null and an empty string, so either is rejected; a
        // source of a single space is not empty and passes, unlike the hasText checks in the other
        // services.
        if (StringUtils.isEmpty(reqBO.getSource()) || reqBO.getSource() == null){
            throw new BusinessException("18000","应付列表查询业务服务-来源[source]不能为空");
        }
    }
}
