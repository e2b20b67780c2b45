/*
 * Serializable record of one return registration: bill and notification numbers, return and refund
 * types, status, supplier, project, unit, creator, and invoice number and code.
 */
package com.zenronix.pfsc.dao.po;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field.
 */
@Data
public class RegisterReturnPO implements Serializable {
    private static final long serialVersionUID = -1790876804901518804L;

    private String billNo;

    private String notificationNo;

    private String returnType;

    private String remark;

    private String refundType;

    private String status;

    private Long supplierNo;

    private Long purchaseProjectId;

    private Long operUnitNo;

    private String createUser;

    private Long createUserId;

    private Date createDate;

    private String invoiceNo1;

    private String invoiceCode1;

}
