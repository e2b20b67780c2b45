/*
 * Request filters for exporting summary invoices, added to the base request fields: an apply
 * number, purchaser id, a begin and end entry date, source, purchase order code and name patterns,
 * and a documentation id. Nothing here checks that the begin date comes before the end date, and
 * any field left null is simply unset.
 */
package com.zenronix.pfsc.api.comb.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;

import java.util.Date;

/**
 * 汇总发票导出 请求参数
 */
@Data
public class FscExportInSummaryBillCombReqBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 申请单号
     */
    private String applyNo;
    /**
     * 采购方ID
     */
    private Long purchaseId;
    /**
     * 起始入账时间
     */
    private Date beginEntryDate;
    /**
     * 结束入账时间
     */
    private Date finalEntryDate;
    /**
     * 来源
     */
    private String source;
    /**
     * 采购合同编号
     */
    private String purchaseOrderCodeLike;
    /**
     * 合同名称
     */
    private String purchaseOrderNameLike;
    /**
     * 材料编号
     */
    private Long documentationId;
}
