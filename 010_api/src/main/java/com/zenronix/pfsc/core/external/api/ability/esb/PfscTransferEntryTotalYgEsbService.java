/*
 * Declares one call that supplies totalled product income-confirmation data for settlement, taking
 * a BusiTransferEntryTotalReqBO and returning a BusiTransferEntryTotalRspBO.
 */
package com.zenronix.pfsc.core.external.api.ability.esb;

import com.zenronix.pfsc.core.external.api.bo.esb.BusiTransferEntryTotalReqBO;
import com.zenronix.pfsc.core.external.api.bo.esb.BusiTransferEntryTotalRspBO;

public interface PfscTransferEntryTotalYgEsbService {

    /***
     * 描述：（[ESB]-产品收入确认-合计收入确认数据提供宜享结算）
     */
    BusiTransferEntryTotalRspBO transferEntryTotal(BusiTransferEntryTotalReqBO busiTransferEntryTotalReqBO);
}
