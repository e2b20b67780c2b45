/*
 * Offers two ways to read entry invoice info. queryEntryInvoice returns a plain list for one entry
 * id passed as a String. queryPageEntryInvoice takes an EntryInvoiceInfoRepBO and returns the same
 * EntryInvoiceInfoRspBO rows inside a PfscExtRspPageBaseBO page wrapper.
 */
package com.zenronix.pfsc.core.api.service.ability;

import com.zenronix.pfsc.api.busi.bo.EntryInvoiceInfoRepBO;
import com.zenronix.pfsc.api.busi.bo.EntryInvoiceInfoRspBO;
import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;

import java.util.List;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * Tagged with version 1.0.0, group FSC_GROUP_DEV and HSF as the one listed invoke type.
 */
@TempServiceInfo(
        version = "1.0.0",
        group = "FSC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.HSF}
)
public interface PfscQueryEntryInvoiceAbilityService {

    /**
     * 查询入账发票信息
     * 
     * @param entryInfoId 入账单ID
     * @return 入账发票信息列表
     */
    List<EntryInvoiceInfoRspBO> queryEntryInvoice(String entryInfoId);

    /**
     * 分页查询入账发票信息
     */
    PfscExtRspPageBaseBO<EntryInvoiceInfoRspBO> queryPageEntryInvoice(EntryInvoiceInfoRepBO entryInvoiceInfoRepBO);
}
