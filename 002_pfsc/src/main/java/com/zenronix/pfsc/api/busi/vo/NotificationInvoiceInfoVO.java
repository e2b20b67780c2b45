/*
 * Holds one settlement notification and its invoices for query results: dates, invoice numbers
 * both comma-joined and as a list, supplier, recipient, status, source and department codes with
 * their descriptions, the purchase orders involved, and a summed invoice amount. It adds an
 * attachment string, a branch company name and a numeric invoice type, and it lacks the
 * per-invoice amounts and notification totals that the export bean carries.
 */
package com.zenronix.pfsc.api.busi.vo;

import com.zenronix.pfsc.api.busi.bo.PurchaseOrderDetailInfoRspBO;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@Data
public class NotificationInvoiceInfoVO implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Signing timestamp; the signDays text further down is not computed from it.
     */
    private Date signDate;
    /**
     * 以逗号分隔的多个发票号码
     */
    private String invoiceNos;
    /**
     * 开票日期
     */
    private Date invoiceDate;
    /**
     * Import timestamp, kept apart from invoiceDate and applyDate.
     */
    private Date importDate;
    /**
     * Attachment reference held as a single string.
     */
    private String inoviceAttch;
    /**
     * 收件人
     */
    private String receiver;
    /**
     * 供应商名称
     */
    private String supplierName;
    /**
     * 开票类型
     */
    private Integer invoceType;
    /**
     * 发票类型
     */
    private String invoiceTypeDescr;
    /**
     * 发票状态
     */
    private String invoiceStatus;
    /**
     * 结算单状态描述
     */
    private String invoiceStatusDescr;
    /**
     * 来源描述
     */
    private String sourceDescr;
    /**
     * 来源
     */
    private String source;
    /**
     * 通知单编号
     */
    private String notificationNo;
    /**
     * 采购项目名称
     */
    private String purchaseProjectName;
    /**
     * Day counts held as Strings, so they carry whatever text the producer sets.
     */
    private String ticketDays;
    /**
     * 申请日期
     */
    private Date applyDate;
    private String signDays;
    /**
     * 购销类型
     */
    private String purchaseSaleTypeStr;
    /**
     * 采购销售类型
     */
    private String purchaseSaleType;
    /**
     * Description paired with professionalDepartId; both are set independently.
     */
    private String professionalDepartDescr;
    /**
     * 专业部门ID
     */
    private Long professionalDepartId;
    /**
     * 业务部门
     */
    private String serviceDepartDescr;
    /**
     * 服务部门ID
     */
    private Long serviceDepartId;
    /**
     * Branch company name for display.
     */
    private String branchCompanyName;
    /**
     * 采购订单编码
     */
    private List<PurchaseOrderDetailInfoRspBO> purchaseOrderCodeList;
    /**
     * 采购订单名称
     */
    private List<String> purchaseOrderNameList;
    /**
     * 发票号码列表
     */
    private List<String> invoiceNoList;
    /**
     * Summed invoice amount. It is not computed from the lists here, so it stays null until set.
     */
    private BigDecimal sumInvoiceAmt;
}
