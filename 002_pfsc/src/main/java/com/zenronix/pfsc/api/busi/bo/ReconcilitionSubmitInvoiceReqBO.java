/*
 * Request identifying a batch by its String batch number.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;

@Data
public class ReconcilitionSubmitInvoiceReqBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 批次号
     */
    private String batchNo;
}
