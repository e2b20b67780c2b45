/*
 * Response to an invoice return authorization request; it adds no fields to the shared external
 * response base.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.Data;

@Data
public class InvoiceReturnAuthApplyRspBO extends PfscExtRspBaseBO {


    private static final long serialVersionUID = -7415474186055861847L;

}
