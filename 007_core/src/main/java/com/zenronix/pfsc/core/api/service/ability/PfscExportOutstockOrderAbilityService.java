/*
 * Supplies outstock order data for export.
 */
package com.zenronix.pfsc.core.api.service.ability;

import com.zenronix.pfsc.api.busi.bo.BusiQryOutstockOrderBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryOutstockTotalReqBO;
import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.HSF}, version = "1.0.0")
public interface PfscExportOutstockOrderAbilityService {

    // Reuses the outstock total query request as its input and returns a paged set of
    // BusiQryOutstockOrderBO rows.
    PfscExtRspPageBaseBO<BusiQryOutstockOrderBO> qryOutstockOrderData(BusiQueryOutstockTotalReqBO busiQueryOutstockTotalReqBO);

}
