/*
 * Declares transferEntryTotal, which maps a BusiTransferEntryTotalReqBO to a
 * BusiTransferEntryTotalRspBO.
 */
package com.zenronix.pfsc.external.api;

import com.zenronix.pfsc.external.api.bo.BusiTransferEntryTotalReqBO;
import com.zenronix.pfsc.external.api.bo.BusiTransferEntryTotalRspBO;

public interface BusiTransferEntryTotalService {

    BusiTransferEntryTotalRspBO transferEntryTotal(BusiTransferEntryTotalReqBO busiTransferEntryTotalReqBO);

}
