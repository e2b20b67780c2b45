/*
 * Lombok @Data bean for the invoice return registration page. It holds the settlement bill, the
 * supplier, the applicant, the return type and its display text, the notification number, the
 * request time, and one invoice's code, number and amount.
 */
package com.zenronix.pfsc.api.busi.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * @desc    退票登记页面整合
 *
 */
@Data
public class RegisterReturnInfoBO implements Serializable {

    /**
     * Fixed serial version ID so that field edits keep earlier serialized instances readable;
     * changing it breaks them.
     */
    private static final long serialVersionUID = -846184632498264895L;
    /**
     * 	结算单编码
     */
    private String billNo;
    /**
     * 供应商名称
     */
    private String supplierName;
    /**
     * 供应商编码
     */
    private Long supplierNo;

    /**
     * 申请人
     */
    private String createUser;
    /**
     * 退票类型
     */
    private String returnType;
    /**
     * 退票类型(退票登记中文描述)
     */
    private String returnTypeStr;

    /**
     * 通知单编号
     */
    private String notificationNo;

    /**
     * 申请时间
     */
    private Date createDate;

    ///////////// 发票信息
    /**
     * 发票代码
     */
    private String invoiceCode;
    /**
     * 发票号码
     */
    private String invoiceNo;
    /**
     * 发票金额
     */
    private BigDecimal invoiceAmt;


}
