/*
 * Offers two lookups of entry invoices: a plain list for one entry id string, and a paged result
 * driven by a request BO.
 */
package com.zenronix.pfsc.core.api.service.busi;

import com.zenronix.pfsc.core.api.bo.busi.EntryInvoiceInfoRepBO;
import com.zenronix.pfsc.core.api.bo.busi.EntryInvoiceInfoRspBO;
import com.zenronix.pfsc.core.base.PfscRspPageBaseBO;

import java.util.List;

/**
 * Program Name: pfsc
 * <p> Description: 查询入账发票接口
 */
public interface BusiQueryEntryInvoiceService {
    /**
     * Returns a plain List, with no paging, for the given entryId.
     */
    List<EntryInvoiceInfoRspBO> queryEntryInvoice(String entryId);

    PfscRspPageBaseBO<EntryInvoiceInfoRspBO> queryPageEntryInvoice(EntryInvoiceInfoRepBO reqBo);
}
