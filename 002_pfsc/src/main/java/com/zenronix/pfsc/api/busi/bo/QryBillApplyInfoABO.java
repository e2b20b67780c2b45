/*
 * Carries one invoicing application as a serializable bean, joining the applicant, purchasing
 * unit, purchase project and supplier to its invoice type, amount, application, invoicing and
 * receipt dates, billing and payment statuses, and the invoices issued under it. Type and status
 * values each come as a code string paired with a display-name string.
 */
package com.zenronix.pfsc.api.busi.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * Lombok generates a no-argument constructor, getters, setters, equals, hashCode and toString over
 * every field, so equality includes the nested invoice list and depends on that list's own equals.
 */
@Data
public class QryBillApplyInfoABO implements Serializable {
    /**
     * 申请单编码
     */
    private String applyNo;

    /**
     * 申请人ID
     */
    private Long userId;

    /**
     * 申请人名字
     */
    private String applyUserName;

    /**
     * 采购人单位编号
     */
     private Long purchaseNo;

    /**
     * 采购人单位名称
     */
    private String purchaseName;
    /**
     * 采购项目编号
     */
    private Long purchaseProjectId;

    /**
     * 采购项目名称
     */
    private String purchaseProjectName;
    /**
     * 供应商编号
     */
    private Long supplierNo;

    /**
     * 供应商名称
     */
    private String supplierName;

    /**
     * 开票人单位名称
     */
    private String invoceName;

    /**
     * 开票类型
     */
    private String invoiceType;

    /**
     * 开票类型名字
     */
    private String invoiceTypeStr;

    /**
     * 金额
     */
    private BigDecimal amt;

    /**
     * 开票申请时间
     */
    private Date applyDate;

    /**
     * 单据状态(开票状态)
     */
    private String billStatus;

    /**
     * 单据状态名字(开票状态名字)
     */
    private String billStatusStr;

    /**
     * 实际开票时间
     */
    private Date invoiceDate;
    /**
     * 实际收票时间
     */
    private Date receiveDate;

    /**
     * 支付状态
     */
    private String payStatus;
    /**
     * 支付状态Str
     */
    private String payStatusStr;

    /**
     * 发票查验是否有未通过发票
     */
    private String isExistsInvoice;

    /**
     * 开票申请对应发票列表
     */
    private List<SaleInvoiceInfoBO> saleInvoiceInfoBOS;
}
