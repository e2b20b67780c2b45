/*
 * Response type with no fields of its own; it carries only what PfscExtRspBaseBO defines.
 */
package com.zenronix.pfsc.api.zm.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

public class MarkInvoiceRspBO extends PfscExtRspBaseBO {

}
