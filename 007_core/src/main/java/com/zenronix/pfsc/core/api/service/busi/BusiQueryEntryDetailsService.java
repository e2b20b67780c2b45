/*
 * queryEntryDetails returns a BusiQueryEntryDetailsServiceRspBO parameterised with EntryInfoBO, so
 * the response type is generic and this contract fixes its element type.
 */
package com.zenronix.pfsc.core.api.service.busi;

import com.zenronix.pfsc.core.api.bo.busi.BusiQueryEntryDetailsServiceReqBO;
import com.zenronix.pfsc.core.api.bo.busi.BusiQueryEntryDetailsServiceRspBO;
import com.zenronix.pfsc.core.api.bo.busi.EntryInfoBO;

/**
 * @description: 入账详单查询
 */
public interface BusiQueryEntryDetailsService {
    BusiQueryEntryDetailsServiceRspBO<EntryInfoBO> queryEntryDetails(BusiQueryEntryDetailsServiceReqBO reqBO);
}
