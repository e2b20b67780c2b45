/*
 * Request type with no own fields beyond serialVersionUID.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;

@Data
public class InvoiceReturnPushTaxSystemReqBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 1L;
}
