/*
 * Describes one invoice for mailing: the invoice's identity and amount, status codes with display
 * text for assignment and mail, the recipient's address and contact, and the tracking number. The
 * address appears three ways, as a detail string, as an address string, and as loosely typed
 * province-to-town parts.
 */
package com.zenronix.pfsc.api.busi.vo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

@Data
public class InvoiceForMailVO implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * 开票名称
     */
    private String invoceName;
    /**
     * 协议编号
     */
    private String name;
    /**
     * 申请单号
     */
    private String applyNo;
    /**
     * 发票类型
     */
    private String invoiceType;
    /**
     * 发票号码
     */
    private String invoiceNo;
    /**
     * 发票金额
     */
    private BigDecimal amt;
    /**
     * Display text for the assignment status code below; the two are set separately.
     */
    private String jdAssignStatusDescr;
    /**
     * 京东配货单状态
     */
    private String jdAssignStatus;
    /**
     * Display text for the mail status code below; it is not derived from it.
     */
    private String mailStatusDescr;
    /**
     * 快递状态
     */
    private String mailStatus;
    /**
     * Combined address string; it is independent of the Object-typed parts further down.
     */
    private String detailAddress;
    /**
     * 地址
     */
    private String address;
    /**
     * 手机
     */
    private String mobile;
    /**
     * 快递单号
     */
    private String mailTicketNo;
    /**
     * 采购商名称
     */
    private String purchaseName;
    /**
     * 省
     */
    private Object province;
    /**
     * 市
     */
    private Object city;
    /**
     * 县
     */
    private Object county;
    /**
     * 城镇
     */
    private Object town;
    /**
     * 详细地址
     */
    private Object addrDesc;
    /**
     * Text form of invoiceDate; setting the Date does not update it.
     */
    private String invoiceDateString;
    /**
     * 开票日期
     */
    private Date invoiceDate;
}
