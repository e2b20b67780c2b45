/*
 * Contract for fetching the detail of one invoice application: a single method turns a request BO
 * into a response BO, and the annotation tags the service with version 1.0.0 and group
 * PFSC_GROUP_DEV.
 */
package com.zenronix.pfsc.api.invoice.ability;

import com.zenronix.pfsc.api.invoice.ability.bo.PfscQryApplyInfoDetailAbilityReqBO;
import com.zenronix.pfsc.api.invoice.ability.bo.PfscQryApplyInfoDetailAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * 开票申请明细查询接口
 */
@TempServiceInfo(version = "1.0.0", group = "PFSC_GROUP_DEV", invokeTypes = ServiceInvokeType.HSF)
public interface PfscQryApplyInfoDetailAbilityService {

    PfscQryApplyInfoDetailAbilityRspBO qryApplyInfoDetail(PfscQryApplyInfoDetailAbilityReqBO reqBo);
}
