package com.zenronix.pfsc.api.comb.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;

/**
 * 汇总发票导出 请求参数
 */
@Data
public class FscExportInSummaryBillCombReqBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 1L;
}
