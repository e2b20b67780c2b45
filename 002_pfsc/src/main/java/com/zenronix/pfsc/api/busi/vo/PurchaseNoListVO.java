/*
 * Holds one mailing batch of invoices: recipient and address details, status codes with display
 * text, a count, creation data, a tracking number, sender and receiver details, and the list of
 * InvoiceForMailVO it covers.
 */
package com.zenronix.pfsc.api.busi.vo;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

@Data
public class PurchaseNoListVO implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Import flag held as a String, so its values are whatever the producer sets.
     */
    private String isImport;
    /**
     * 开票名称
     */
    private String invoceName;
    /**
     * 协议编号
     */
    private String name;
    /**
     * 手机
     */
    private String mobile;
    /**
     * 发票类型
     */
    private String invoiceTypeDescr;
    /**
     * Combined address string, separate from address below.
     */
    private String detailAddress;
    /**
     * 限制数量
     */
    private Integer count;
    /**
     * Invoices in this batch. Nothing here ties its size to count.
     */
    private List<InvoiceForMailVO> invoiceForMailList;
    /**
     * 地址
     */
    private String address;
    private String jdAssignStatusDescr;
    /**
     * 京东配货单状态
     */
    private String jdAssignStatus;
    private String mailStatusDescr;
    /**
     * 快递状态
     */
    private String mailStatus;
    /**
     * 采购商名称
     */
    private String purchaseName;
    /**
     * 收件人
     */
    private String receiver;
    /**
     * 电话
     */
    private String tel;
    /**
     * 生成日期
     */
    private String createDateString;
    /**
     * 创建时间
     */
    private Date createDate;
    /**
     * 快递单号
     */
    private String mailTicketNo;
    /**
     * Failure reason, creator, sender details, unit and logistics fields. All are plain values,
     * and sender and receiver province and city are strings independent of the address fields.
     */
    private String failReason;
    private String createUser;
    private String sender;
    private String senderAddress;
    private String senderTel;
    private Long operUnitNo;
    private String invoiceType;
    private String logisticsCenterId;
    private String senderCity;
    private String receiverCity;
    private String senderProv;
    private String receiverProv;
}
