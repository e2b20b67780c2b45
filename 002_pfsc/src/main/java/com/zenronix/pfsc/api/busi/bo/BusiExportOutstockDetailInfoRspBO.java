/*
 * Paged export response whose rows are BusiExportRowOutstockDetailInfoRspBO, plus summary fields
 * for the whole result; createDate and both sums are Strings rather than dates or numbers.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;

import lombok.Data;

import java.util.Date;

/**
 * 52-出库单信息导出 响应参数
 */
@Data
public class BusiExportOutstockDetailInfoRspBO extends PfscExtRspPageBaseBO<BusiExportRowOutstockDetailInfoRspBO> {
    private static final long serialVersionUID = 1L;
    /**
     * 组织id
     */
    private Long orgId;
    /**
     * 创建时间
     */
    private String createDate;
    /**
     * 出库含税金额
     */
    private String sum;
    /**
     * 合同金额
     */
    private String sumAmt;
}
