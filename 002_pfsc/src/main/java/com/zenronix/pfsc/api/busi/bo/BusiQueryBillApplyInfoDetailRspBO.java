/*
 * Flat detail response for a bill application: buyer tax and bank details, parties, amounts, a
 * mailing address as both names and ids, and invoice summaries. Only amt and taxRate are
 * BigDecimal and applyDate is a Date; every other field is a String or a Long id, apart from
 * isPay, which is an Integer.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@Data
public class BusiQueryBillApplyInfoDetailRspBO extends PfscExtRspBaseBO {
    private static final long serialVersionUID = 1L;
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
    /**
     * Address parts come as names here and as Long ids below; nothing here checks that they match.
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
    private String receiveInvoicePhone;
    private String receiveInvoiceEmail;
    /**
     * Plain String flag with no allowed values enforced in this class.
     */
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
     * Integer rather than Boolean, so it can hold codes other than yes and no, or be null.
     */
    private Integer isPay;
    /**
     * 采购项目名称
     */
    private String purchaseProjectName;
    /**
     * 以逗号分隔的多个发票号码
     */
    private String invoiceNos;
    /**
     * Dates as one String, beside the comma-joined invoiceNos.
     */
    private String invoiceDates;
    /**
     * 单据状态描述
     */
    private String billStatusDescr;
    /**
     * 来源描述
     */
    private String sourceDescr;
    private String subUserName;
}
