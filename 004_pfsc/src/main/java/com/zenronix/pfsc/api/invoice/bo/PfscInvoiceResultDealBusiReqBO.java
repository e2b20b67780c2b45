/*
 * Request carrying an invoice result message and a deal type; equals and hashCode also include
 * fields inherited from PfscReqBaseBO.
 */
package com.zenronix.pfsc.api.invoice.bo;

import com.zenronix.pfsc.base.PfscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class PfscInvoiceResultDealBusiReqBO extends PfscReqBaseBO {

    private PfscInvoiceResultMsgBO pfscInvoiceResultMsgBO;

    private String dealType;
}
