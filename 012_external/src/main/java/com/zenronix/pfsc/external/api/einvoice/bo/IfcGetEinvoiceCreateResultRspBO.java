/*
 * Response data holder wrapping a list of invoice result records, extended from the shared base
 * response.
 */
package com.zenronix.pfsc.external.api.einvoice.bo;

import com.zenronix.pfsc.external.common.einvoice.base.IfcEinvoiceBaseRspBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class IfcGetEinvoiceCreateResultRspBO extends IfcEinvoiceBaseRspBO {
    /**
     * Fixed identifier that Java serialization checks when it reads back stored instances.
     */
    private static final long serialVersionUID = -3940571237632272233L;

    /**
     * 发票结果列表
     */
    private List<IfcEinvoiceResultBO> invoiceResultList;

}
