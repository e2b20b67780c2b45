/*
 * Declares receiveTrace, which takes a waybill code string and returns a BusiEmsTraceBO.
 */
package com.zenronix.pfsc.external.api;

import com.zenronix.pfsc.external.api.bo.BusiEmsTraceBO;

public interface BusiEMSExpressService {

    BusiEmsTraceBO receiveTrace(String waybillCode);

}
