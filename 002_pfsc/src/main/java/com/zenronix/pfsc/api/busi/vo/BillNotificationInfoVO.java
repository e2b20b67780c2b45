/*
 * Bundles a settlement notification: invoice title and bank details, supplier and department
 * descriptions, linked purchase orders and their names, amounts with their tax split, and a
 * mailing contact. Coded fields sit next to their display text, for example notifInvoiceStatus and
 * notifInvoiceStatusStr, and each is set on its own.
 */
package com.zenronix.pfsc.api.busi.vo;

import com.zenronix.pfsc.api.busi.bo.PurchaseOrderDetailInfoRspBO;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Program Name:采购单页面我的结算单对外查询接口
 */
@Data
public class BillNotificationInfoVO implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * 发票类型
     */
    private String invoiceTypeDescr;
    /**
     * 账号
     */
    private String bankAccNo;
    /**
     * Raw code; its display text is in the field below.
     */
    private String notifInvoiceStatus;
    private String notifInvoiceStatusStr;
    /**
     * 供应商编号
     */
    private Long supplierNo;
    /**
     * 供应商名称
     */
    private String supplierName;
    /**
     * 来源描述
     */
    private String sourceDescr;
    /**
     * 来源
     */
    private String source;
    private String verifyPersonName;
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
     * A stored value only. Nothing in this class computes it from amt or sumInvoiceAmt.
     */
    private BigDecimal amtDifference;
    /**
     * 金额
     */
    private BigDecimal amt;
    private BigDecimal sumInvoiceAmt;
    /**
     * totUntaxAmt and totTaxAmt are stored apart from amt, with no check here that they add up to
     * it.
     */
    private BigDecimal totUntaxAmt;
    private BigDecimal totTaxAmt;
    /**
     * 采购销售类型
     */
    private String purchaseSaleType;
    /**
     * 购销类型
     */
    private String purchaseSaleTypeStr;
    private Date signDate;
    private String inoviceAttch;
    /**
     * startOrgId is a String id, unlike the Long department ids in this class.
     */
    private String startOrgId;
    private String startOrgName;
    /**
     * 通知单编号
     */
    private String notificationNo;
    /**
     * 申请日期
     */
    private Date applyDate;
    /**
     * 发票状态
     */
    private String invoiceStatus;
    /**
     * 地址
     */
    private String addr;
    /**
     * 开户行
     */
    private String bankName;
    /**
     * 电话
     */
    private String phone;
    /**
     * 纳税人识别号
     */
    private String taxNo;
    /**
     * 发票抬头
     */
    private String invoceName;
    /**
     * 开票类型
     */
    private Integer invoceType;
    /**
     * 详细地址
     */
    private String addrDesc;
    /**
     * 协议编号
     */
    private String name;
    /**
     * 电话
     */
    private String tel;
    /**
     * 手机
     */
    private String mobile;
}
