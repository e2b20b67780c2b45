/*
 * Request for an outbound-stock export that selects records by a total number, an outstock number
 * and a document type.
 */
package com.zenronix.pfsc.api.comb.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;

@Data
public class FscExportOutStockInfoCombReqBo extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 出库总单号
     */
    private String totalNo;
    /**
     * 出库单编号
     */
    private String outstockNo;
    private String docType;
}
