/*
 * Declares one operation, getEinvoiceCreateResult, which turns a create-result request object into
 * a create-result response object for the caller.
 */
package com.zenronix.pfsc.external.api.einvoice;

import com.zenronix.pfsc.external.api.einvoice.bo.IfcGetEinvoiceCreateResultReqBO;
import com.zenronix.pfsc.external.api.einvoice.bo.IfcGetEinvoiceCreateResultRspBO;

/**
 * 查询电票开具结果接口
 */
public interface IfcGetEinvoiceCreateResultIntfService {
    IfcGetEinvoiceCreateResultRspBO getEinvoiceCreateResult(IfcGetEinvoiceCreateResultReqBO reqBO);
}
