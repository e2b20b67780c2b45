/*
 * Declares one call that returns the detail of an invoice application for the ability-layer
 * request.
 */
package com.zenronix.pfsc.service.invoice.busi;

import com.zenronix.pfsc.api.invoice.ability.bo.PfscQryApplyInfoDetailAbilityReqBO;
import com.zenronix.pfsc.api.invoice.ability.bo.PfscQryApplyInfoDetailAbilityRspBO;

/**
 * 开票申请明细查询业务服务
 */
public interface PfscQryApplyInfoDetailBusiService {

    PfscQryApplyInfoDetailAbilityRspBO qryApplyInfoDetail(PfscQryApplyInfoDetailAbilityReqBO reqBo);
}
