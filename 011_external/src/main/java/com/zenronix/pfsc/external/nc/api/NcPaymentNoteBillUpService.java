/*
 * Declares one operation that sends a payment note to NC, mapping a request object to a response
 * object.
 */
package com.zenronix.pfsc.external.nc.api;

import com.zenronix.pfsc.external.nc.api.bo.NcPaymentNoteBillUpReqBO;
import com.zenronix.pfsc.external.nc.api.bo.NcPaymentNoteBillUpRspBO;

public interface NcPaymentNoteBillUpService {

    /**
     * 功能描述：付款单（同步到NC）
     */
    NcPaymentNoteBillUpRspBO paymentNoteBillUp(NcPaymentNoteBillUpReqBO reqBO);

}
