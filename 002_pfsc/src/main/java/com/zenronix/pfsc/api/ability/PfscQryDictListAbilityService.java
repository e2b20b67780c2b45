package com.zenronix.pfsc.api.ability;

import com.zenronix.pfsc.api.ability.bo.PfscQryDictListAbilityReqBO;
import com.zenronix.pfsc.api.ability.bo.PfscQryDictListAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * 字典列表查询
 */
@TempServiceInfo(version = "1.0.0", group = "PFSC_GROUP_DEV", invokeTypes = ServiceInvokeType.HSF)
public interface PfscQryDictListAbilityService {

    /**
     * 字典列表查询
     */
    PfscQryDictListAbilityRspBO qryDictList(PfscQryDictListAbilityReqBO reqBO);
}
