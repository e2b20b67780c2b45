/*
 * Declares one operation that accepts a single batch request object and returns a single batch
 * response object, so a whole batch goes through one call.
 */
package com.zenronix.pfsc.external.api.einvoice;

import com.zenronix.pfsc.external.api.einvoice.bo.IfcEinvoiceSerialnoGenerateBatchReqBO;
import com.zenronix.pfsc.external.api.einvoice.bo.IfcEinvoiceSerialnoGenerateBatchRspBO;

/**
 * 发票流水号批量生成接口
 */
public interface IfcEinvoiceSerialnoGenerateBatchIntfService {
    IfcEinvoiceSerialnoGenerateBatchRspBO generateBatchEinvoiceSerialno(IfcEinvoiceSerialnoGenerateBatchReqBO reqBO);
}
