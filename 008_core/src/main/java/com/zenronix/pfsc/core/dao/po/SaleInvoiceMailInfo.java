/*
 * Holds one sale invoice mailing record: recipient and sender contacts with their province and
 * city, mailing and assignment status, and failure reason; Lombok's @Data generates accessors,
 * equals, hashCode and toString.
 */
package com.zenronix.pfsc.core.dao.po;

import java.util.Date;

import lombok.Data;

@Data
public class SaleInvoiceMailInfo {

    private String mailTicketNo;

    private String invoceName;

    private String address;

    private String receiver;

    private String tel;

    private String jdAssignStatus;

    private String mailStatus;

    private String failReason;

    private String createUser;

    /**
     * Lombok's getter and setter pass this mutable Date through as is, so holders of the same
     * instance share later changes.
     */
    private Date createDate;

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
