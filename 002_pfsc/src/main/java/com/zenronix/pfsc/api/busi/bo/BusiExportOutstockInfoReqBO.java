/*
 * Request selecting one outstock number for export.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;

/**
 * 50-出库信息导出C接口 请求参数
 */
@Data
public class BusiExportOutstockInfoReqBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 出库单编号
     */
    private String outstockNo;
    /**
     * Document type as a plain String with no limits set here.
     */
    private String docType;
}
