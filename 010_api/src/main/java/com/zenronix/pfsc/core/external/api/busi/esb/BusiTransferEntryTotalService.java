/*
 * Single-method contract for the collection summary transfer: a request BO goes in and a response
 * BO comes out.
 */
package com.zenronix.pfsc.core.external.api.busi.esb;

import com.zenronix.pfsc.core.external.api.bo.esb.BusiTransferEntryTotalReqBO;
import com.zenronix.pfsc.core.external.api.bo.esb.BusiTransferEntryTotalRspBO;

/**
 * FSC-核算中心-回款汇总服务流程交易
 */
public interface BusiTransferEntryTotalService {

    /**
     * Sends one summary request and returns its result.
     */
    BusiTransferEntryTotalRspBO transferEntryTotal(BusiTransferEntryTotalReqBO reqBO);

}
