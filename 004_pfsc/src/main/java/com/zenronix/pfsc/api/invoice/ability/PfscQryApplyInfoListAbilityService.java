/*
 * Contract for the paged invoice application list: one method maps a request BO to a paged
 * response BO, and the annotation tags it with version 1.0.0 and group PFSC_GROUP_DEV.
 */
package com.zenronix.pfsc.api.invoice.ability;

import com.zenronix.pfsc.api.invoice.ability.bo.PfscQryApplyInfoListAbilityReqBO;
import com.zenronix.pfsc.api.invoice.ability.bo.PfscQryApplyInfoListAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * 开票申请列表查询接口（分页）
 */
@TempServiceInfo(version = "1.0.0", group = "PFSC_GROUP_DEV", invokeTypes = ServiceInvokeType.HSF)
public interface PfscQryApplyInfoListAbilityService {

    PfscQryApplyInfoListAbilityRspBO qryApplyInfoList(PfscQryApplyInfoListAbilityReqBO reqBo);
}
