/*
 * Contract for the paged outgoing invoice info query. It returns OutInvoiceInfoRspBO rows in the
 * PfscExtRspPageBaseBO page wrapper, in parallel with the paged entry invoice query.
 */
package com.zenronix.pfsc.core.api.service.ability;

import com.zenronix.pfsc.api.busi.bo.OutInvoiceInfoRepBO;
import com.zenronix.pfsc.api.busi.bo.OutInvoiceInfoRspBO;
import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * Tagged with version 1.0.0 and group FSC_GROUP_DEV, listing HSF as its single invoke type.
 */
@TempServiceInfo(
        version = "1.0.0",
        group = "FSC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.HSF}
)
public interface PfscQueryOutInvoiceAbilityService {

    /**
     * 分页查询出账发票信息
     */
    PfscExtRspPageBaseBO<OutInvoiceInfoRspBO> queryPageOutInvoice(OutInvoiceInfoRepBO outInvoiceInfoRspBO);


}
