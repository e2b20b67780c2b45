/*
 * Response with no fields of its own; it has only what PfscRspBaseBO provides.
 */
package com.zenronix.pfsc.api.invoice.ability.bo;

import com.zenronix.pfsc.base.PfscRspBaseBO;

public class PfscInvoiceMsgDealAbilityRspBO extends PfscRspBaseBO {


    private static final long serialVersionUID = 2475119835587483421L;
}
