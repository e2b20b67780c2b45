/*
 * Declares a paged query that returns bill information together with order information.
 */
package com.zenronix.pfsc.core.api.service.ability;

import com.zenronix.pfsc.api.zm.bo.BillInfoAndOrderInfoReqBO;
import com.zenronix.pfsc.api.zm.bo.BillInfoAndOrderInfoRspBO;
import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.HSF}, version = "1.0.0")
public interface PfscBillApplyInfoListAbilityService {

    // Results come wrapped in the shared page response, each row being a
    // BillInfoAndOrderInfoRspBO.
    PfscExtRspPageBaseBO<BillInfoAndOrderInfoRspBO> queryBillInfo(BillInfoAndOrderInfoReqBO reqBO);
}
