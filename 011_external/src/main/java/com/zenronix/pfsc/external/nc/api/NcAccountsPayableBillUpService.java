/*
 * Declares one operation that sends an accounts payable bill to NC, taking a request object and
 * returning a response object.
 */
package com.zenronix.pfsc.external.nc.api;

import com.zenronix.pfsc.external.nc.api.bo.NcAccountsPayableBillUpReqBO;
import com.zenronix.pfsc.external.nc.api.bo.NcAccountsPayableBillUpRspBO;

public interface NcAccountsPayableBillUpService {

    /**
     * 功能描述：应付单（同步到NC）
     */
    NcAccountsPayableBillUpRspBO accountsPayableBillUp(NcAccountsPayableBillUpReqBO reqBO);

}
