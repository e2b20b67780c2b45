/*
 * Request that wraps a single PfscInvoiceResultMsgBO for message handling.
 */
package com.zenronix.pfsc.api.invoice.ability.bo;

import com.zenronix.pfsc.api.invoice.bo.PfscInvoiceResultMsgBO;
import com.zenronix.pfsc.base.PfscReqBaseBO;
import lombok.Data;

/**
 * Without callSuper = true, Lombok's equals and hashCode here ignore inherited PfscReqBaseBO
 * fields.
 */
@Data
public class PfscInvoiceMsgDealAbilityReqBO extends PfscReqBaseBO {

    private static final long serialVersionUID = 1080698393074802549L;

    private PfscInvoiceResultMsgBO pfscInvoiceResultMsgBO;
}
