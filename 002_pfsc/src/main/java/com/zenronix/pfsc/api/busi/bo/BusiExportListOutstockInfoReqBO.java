/*
 * Request for an outstock detail export that can name a total number and a list of single outstock
 * numbers; no rule here ties the two together.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;

import java.util.List;

/**
 * 48-出库单据明细信息导出C接口 请求参数
 */
@Data
public class BusiExportListOutstockInfoReqBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 出库总单号
     */
    private String totalNo;
    /**
     * 批量出库单编号
     */
    private List<String> outstockNos;
}
