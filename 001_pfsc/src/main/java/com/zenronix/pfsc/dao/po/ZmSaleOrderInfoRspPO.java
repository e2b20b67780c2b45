/*
 * Query row for sale orders that tracks SaleOrderInfo with a few differences. inspectionId,
 * orderId and outDays are Strings here. It has none of the seven SaleOrderInfo fields
 * inspectionIds, inspectionCode, overDays, payTypeFlag, billCompanyId, billCompanyName and
 * oldPayType. Lombok @Data generates the accessors.
 */
package com.zenronix.pfsc.dao.po;


import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * ZM 销售订单查询结果：销售订单的列，按出参 BusiQuerySaleOrderInfoOrderRspBO 的名称与类型（订单、验收单ID为字符串）
 */
@Data
public class ZmSaleOrderInfoRspPO {

    /**
     * String where SaleOrderInfo uses Long: an id 1001 is held as "1001", so comparing it with a
     * Long needs String.valueOf or Long.valueOf first.
     */
    private String inspectionId;
    private String orderId;
    private String orderStatus;
    private String source;
    private Long purchaseProjectId;
    /**
     * BigDecimal amounts keep exact decimal values; compare them with compareTo, because equals
     * also checks scale (1.0 vs 1.00).
     */
    private BigDecimal orderAmt;
    private Long purchaseOrderId;
    private String saleOrderCode;
    private Long branchCompany;
    private Long operUnitNo;
    private Long supplierNo;
    private String supplierName;
    private Long purchaseNo;
    private String purchaseName;
    private String operUnitName;
    private Long professionalDepartId;
    private Long serviceDepartId;
    private String applyNo;
    private String remark;
    private Long parentOrderId;
    private Date recvDate;
    private Date orderDate;
    private Long planUserId;
    private Long purchaserId;
    private String purchaserName;
    private String saleOrderName;
    private String saleContractCode;
    private String erpOrder;
    private String erpOrderNo;
    private String stockOrgId;
    private String stockOrgName;
    private String useDepartmentId;
    private String useDepartmentName;
    private String payType;
    private String billNo;
    private String billConfirm;
    private String contactName;
    private BigDecimal orderDealServiceFee;
    private String payOrderCode;
    private Long payOrderId;
    private String isPayFlag;
    private Long purchaserOrgId;
    private String purchaserOrgName;
    private String contractType;
    private Long payOrderIdYear;
    private String busiModel;
    private String payStatus;
    private String orderCategory;
    private Date latestPayDate;
    private String payno;
    private Long saleCompanyId;
    private String saleCompanyName;
    private Date createTime;
    private Date payTime;
    private Date inspectionTime;
    private Date inspectionCompleteTime;
    private String purchaseCode;
    private BigDecimal orderAmtOld;
    /**
     * A String here but an Integer in SaleOrderInfo; Integer.valueOf is needed before arithmetic,
     * and it throws NumberFormatException on non-numeric text.
     */
    private String outDays;
}
