/*
 * Full purchase order response. It holds the Long IDs of the order, its parent, the inspection,
 * purchaser, purchase company, project and operating unit, the supplier and purchaser names, and
 * the order and receipt dates. Its amounts cover the order, settlement, invoiced and
 * not-yet-invoiced parts and the platform service fee. Status and mode codes are mostly strings,
 * while orderType is an Integer. Contact fields (linkMan, tel, phoneNumber, addrDesc) and the
 * texts orderStatusStr and purchaseProjectName complete the record. Values copied into
 * PayPurchaseOrderInfoBO, whose IDs are Strings, must be converted.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

@Data
public class PayPurchaseOrderInfoRspBO extends PfscExtRspBaseBO {
    private static final long serialVersionUID = 1L;
    private Long parentOrderId;
    private Long orderId;
    private Long inspectionId;
    private Date orderDate;
    private Long supplierNo;
    private String supplierName;
    private BigDecimal orderAmt;
    private Long purchaseNo;
    private String purchaseName;
    private Long purchaserId;
    private String orderStatus;
    private String notificationNo;
    private String purchaserName;
    private Integer orderType;
    private Long operUnitNo;
    private String operUnitName;
    private Long purchaseProjectId;
    private String source;
    private Date recvDate;
    private String extOrderId;
    private String purchaseOrderCode;
    private String purchaseOrderName;
    private String plaAgreementCode;
    private String remark;
    private String reconcilitionStatus;
    private Long professionalDepartId;
    private Long serviceDepartId;
    private String purchaseSaleType;
    private String orderStatus2;
    private Long branchCompany;
    private BigDecimal noInvoiceAmt;
    private String payType;
    private String payModel;
    private BigDecimal invoicedAmt;
    private BigDecimal orderDealServiceFee;
    private String inspectionCode;
    private Long inspectionAccessoryId;
    private String payStatus;
    private String busiModel;
    private Long purchaseCompanyId;
    private BigDecimal settleAmt;
    /**
     * 单据状态描述
     */
    private String orderStatusStr;
    /**
     * 采购项目名称
     */
    private String purchaseProjectName;
    private String linkMan;
    /**
     * 电话
     */
    private String tel;
    private String phoneNumber;
    /**
     * 详细地址
     */
    private String addrDesc;
}
