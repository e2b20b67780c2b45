/*
 * Request carrying one apply number that selects receipt ledger rows for export.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;

/**
 * 47-收款台账明细信息导出C接口 请求参数
 */
@Data
public class BusiExportListReceiptInfoReqBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 申请单号
     */
    private String applyNo;
}
