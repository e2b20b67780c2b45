/*
 * Adds no fields, so the response carries only what PfscRspBaseBO defines.
 */
package com.zenronix.pfsc.api.invoice.bo;

import com.zenronix.pfsc.base.PfscRspBaseBO;

public class PfscInvoiceResultDealBusiRspBO extends PfscRspBaseBO {

    private static final long serialVersionUID = 6412704674894245642L;
}
