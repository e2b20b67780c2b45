/*
 * Paged request with no fields of its own, so only inherited paging and base values are sent.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqPageBaseBO;

import lombok.Data;

@Data
public class PlatfUseFeeHasMailInvoiceListReqBO extends PfscExtReqPageBaseBO {
    private static final long serialVersionUID = 1L;
}
