/*
 * Entry-detail response that is generic in its row type T, which it passes to the paged base, so
 * each caller picks the row class. Its header fields give the preparer's name, ID and date, the
 * company ID and name, the summary number, purchaseId, the untaxed amount, tax, total and source.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;

import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 查询入账详情服务 响应参数
 */
@Data
public class BusiQueryEntryDetailsServiceRspBO<T> extends PfscExtRspPageBaseBO<T> {
    private static final long serialVersionUID = 1L;
    /**
     * 制单人姓名
     */
    private String documentationName;
    /**
     * 企业id
     */
    private Long companyId;
    /**
     * 公司名称
     */
    private String companyName;
    /**
     * 汇总单号
     */
    private String applyNo;
    /**
     * 供应商ID
     */
    private Long purchaseId;
    /**
     * 不含税金额
     */
    private BigDecimal notTaxAmt;
    /**
     * 税额
     */
    private BigDecimal tax;
    /**
     * 价税合计
     */
    private BigDecimal amt;
    /**
     * 来源
     */
    private String source;
    /**
     * 制单日期
     */
    private Date documentationDate;
    /**
     * 制单人ID
     */
    private Long documentationId;
}
