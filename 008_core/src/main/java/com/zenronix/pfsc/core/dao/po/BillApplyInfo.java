/*
 * Persistence record for one invoicing application: buyer tax and bank details, parties, amount,
 * tax rate and mailing address. Lombok supplies the accessors and the class holds no logic.
 */
package com.zenronix.pfsc.core.dao.po;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * 开票申请单 (d_bill_apply_info)
 */
@Data
public class BillApplyInfo {

    private String applyType;
    private String bankName;
    private String bankAcctNo;
    private String taxNo;
    private String addr;
    private Long operUnitNo;
    private Long purchaseProjectId;
    private String applyNo;
    private String billStatus;
    private String source;
    private Long userId;
    private String invoiceType;
    private String invoiceClasses;
    private Long supplierNo;
    /**
     * Money is kept as BigDecimal so amounts stay exact. No scale or rounding is fixed here.
     */
    private BigDecimal amt;
    private String billNo;
    private String remark;
    private Long professionalDepartId;
    private Long serviceDepartId;
    private Long purchaseNo;
    private Long branchCompany;
    private String payFeeType;
    private String invoceName;
    private String phone;
    private String name;
    /**
     * The address is stored twice, as names in province to town and as ids in provId to townId.
     * Nothing here keeps the two in step.
     */
    private String province;
    private String city;
    private String county;
    private String town;
    private Long provId;
    private Long cityId;
    private Long countyId;
    private Long townId;
    private String addrDesc;
    private String mobile;
    private String tel;
    private String postCode;
    private Date applyDate;
    private String purchaseName;
    private String operUnitName;
    private String supplierName;
    private String subUserName;
    private String receiveInvoicePhone;
    private String receiveInvoiceEmail;
    private String redBlue;
    private Long pushPeopleId;
    private String returnBillNo;
    private String purchaseCode;
    private String billApplyType;
    private Long saleCompanyId;
    private String saleCompanyName;
    private BigDecimal taxRate;
    private String mailDesc;
    private String urgedInvoice;
    /**
     * As an Integer, isPay can be null, which is different from 0.
     */
    private Integer isPay;
}
