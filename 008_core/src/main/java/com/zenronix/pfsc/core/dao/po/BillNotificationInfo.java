/*
 * Persistence record for one invoicing notification, with buyer, mailing and payment fields plus a
 * list of notification numbers. Lombok supplies the accessors.
 */
package com.zenronix.pfsc.core.dao.po;

import java.util.List;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * 开票通知单 (d_bill_notification_info)
 */
@Data
public class BillNotificationInfo {

    private Long supplierNo;
    private String source;
    private Long operNo;
    private Long branchCompany;
    private String invoiceStatus;
    private String notificationNo;
    private String batchNo;
    /**
     * invoceType is an Integer here, while BillApplyInfo holds invoiceType as a String.
     */
    private Integer invoceType;
    private String invoceName;
    private String invoiceResult;
    private BigDecimal amt;
    private Date invoiceDate;
    private String taxNo;
    private String addr;
    private String phone;
    private String bankName;
    private String bankAccNo;
    private String company;
    private String name;
    private String mobile;
    private Long provId;
    private Long cityId;
    private Long countyId;
    private Long townId;
    private String addrDesc;
    private String mailDesc;
    private String payNo;
    private String payableStatus;
    private Long purchaseCompanyId;
    private Long userId;
    private Date applyDate;
    private Long verifyPersonId;
    private Date signDate;
    private String tel;
    private String city;
    private String province;
    private String county;
    private String town;
    private String postCode;
    private String drawerName;
    /**
     * startOrgId is a String, while the other ids in this record are Long.
     */
    private String startOrgId;
    private Integer isPay;

    /**
     * Holds several notification numbers at once, next to this record's single notificationNo.
     */
    private List<String> notificationNos;

    /** 附件 */
    private String accessories;

    /** 专业部门 */
    private Long professionalDepartId;
    /** 服务部门 */
    private Long serviceDepartId;
}
