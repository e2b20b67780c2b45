/*
 * Paged query bean filtering by tab id, invoice number and code, issue date bounds, amount bounds
 * and status.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqPageBaseBO;

import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

/**
 * The bounds are independent nullable fields; nothing here checks that start precedes end or that
 * min is below max.
 */
@Data
public class InvoiceReturnApplyManageQueryReqBO extends PfscExtReqPageBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 当前查询result
     */
    private Integer tabId;
    /**
     * 发票号码
     */
    private String invoiceNo;
    /**
     * 发票代码
     */
    private String invoiceCode;
    /**
     * 开票日期开始区间
     */
    private Date invoiceDateStart;
    /**
     * 开票日期结束区间
     */
    private Date invoiceDateEnd;
    /**
     * 最小金额
     */
    private BigDecimal minAmt;
    /**
     * 最大金额
     */
    private BigDecimal maxAmt;
    /**
     * 发票状态
     */
    private String invoiceStatus;
}
