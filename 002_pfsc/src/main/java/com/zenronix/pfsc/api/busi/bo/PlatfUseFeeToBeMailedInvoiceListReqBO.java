/*
 * Paged request with an express number filter added to the inherited paging values.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqPageBaseBO;

import lombok.Data;

@Data
public class PlatfUseFeeToBeMailedInvoiceListReqBO extends PfscExtReqPageBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 快递单号
     */
    private String expressNo;
}
