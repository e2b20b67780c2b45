/*
 * Request naming a single apply number whose entry total details are exported.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;

/**
 * 16-导出入账单条目明细信息 请求参数
 */
@Data
public class BusiExportEntryTotalInfoReqBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 申请单号
     */
    private String applyNo;
}
