/*
 * A response for one sales invoice, holding bill-level fields much like BillApplyInfoRspBO plus
 * orderId, address, bankAcNo and a list of SaleInvoiceDetailBO lines. The two classes are
 * unrelated types, so copying between them by property name only moves the names they share.
 * Lombok @Data generates all accessors and equals/hashCode over every field, including the line
 * list.
 */
package com.zenronix.pfsc.api.trade.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@Data
public class SaleInvoiceInfoRspBO extends PfscExtRspBaseBO {
    private static final long serialVersionUID = 1L;
    private String applyType;
    private String bankName;
    /**
     * bankAcctNo and bankAcNo further down are two independent fields, and nothing here copies one
     * into the other.
     */
    private String bankAcctNo;
    private String taxNo;
    /**
     * addr and address are separate fields, and each must be set on its own.
     */
    private String addr;
    private Long operUnitNo;
    private Long purchaseProjectId;
    private String applyNo;
    private String billStatus;
    private String source;
    private Long userId;
    private String invoiceClasses;
    private Long supplierNo;
    private BigDecimal amt;
    private String billNo;
    private Long professionalDepartId;
    private Long serviceDepartId;
    private Long purchaseNo;
    private Long branchCompany;
    private String payFeeType;
    private String invoceName;
    private String phone;
    private String name;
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
     * An Integer that may be null, so callers must check it before unboxing.
     */
    private Integer isPay;
    private String invoiceCode;
    private Date invoiceDate;
    private BigDecimal untaxAmt;
    private BigDecimal taxAmt;
    private String mailTicketNo;
    private String electronicInvoiceName;
    /**
     * orderId is Integer here while SaleInvoiceDetailBO.orderId is Long, so moving a value between
     * them needs an explicit conversion.
     */
    private Integer orderId;
    private String address;
    private String bankAcNo;
    /**
     * 发票状态
     */
    private String invoiceStatus;
    private String invoiceStatusStr;
    /**
     * 发票类型
     */
    private String invoiceType;
    /**
     * 开票类型名字
     */
    private String invoiceTypeStr;
    /**
     * 发票号码
     */
    private String invoiceNo;
    /**
     * Lombok gives this no default, so it is null until set, and callers must check before
     * iterating.
     */
    private List<SaleInvoiceDetailBO> saleInvoiceDetailBOs;
}
