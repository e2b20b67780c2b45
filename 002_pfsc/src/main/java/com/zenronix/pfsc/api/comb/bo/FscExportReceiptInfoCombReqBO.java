/*
 * Receipt-info export request that adds a single application number to the base request fields.
 */
package com.zenronix.pfsc.api.comb.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;

@Data
public class FscExportReceiptInfoCombReqBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 申请单号
     */
    private String applyNo;
}
