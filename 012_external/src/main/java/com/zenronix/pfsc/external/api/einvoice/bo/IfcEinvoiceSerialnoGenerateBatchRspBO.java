/*
 * Extends the shared e-invoice response base with the serial numbers returned by a batch
 * generation call.
 */
package com.zenronix.pfsc.external.api.einvoice.bo;

import com.zenronix.pfsc.external.common.einvoice.base.IfcEinvoiceBaseRspBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * callSuper makes equals and hashCode include the base class fields as well as serialNoList.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class IfcEinvoiceSerialnoGenerateBatchRspBO extends IfcEinvoiceBaseRspBO {

    private static final long serialVersionUID = -7169458815753805187L;

    private List<String> serialNoList;
}
