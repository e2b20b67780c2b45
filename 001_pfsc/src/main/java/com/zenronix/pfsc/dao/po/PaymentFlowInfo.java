/*
 * Row of one payment flow. PaymentFlowInfoMapper inserts it, finds it by paymentFlowId or by
 * outOrderId, and updates its non-null fields by outOrderId.
 */
package com.zenronix.pfsc.dao.po;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * 支付流水 (d_payment_flow_info)
 */
@Data
public class PaymentFlowInfo {

    /**
     * BigDecimal keeps the order amount exact; compare it with compareTo rather than equals.
     */
    private BigDecimal orderAmt;
    private String paymentFlowId;
    private String recAcctNo;
    private String recAcctName;
    private String payAcctNo;
    private String payAcctName;
    private Date payTime;
    private String orderDesc;
    private String busiCode;
    /**
     * extJson, busiReqData and resultJson hold JSON as plain Strings, so each reader parses them
     * itself.
     */
    private String extJson;
    private String paymentStatus;
    /**
     * Key for both selectByOutOrderId and updateByOutOrderId.
     */
    private String outOrderId;
    private Long merchantId;
    private Long orgId;
    private String payChannel;
    private String payType;
    private String webUrl;
    private String asynUrl;
    private String clientIp;
    private String orderRemark;
    private Long createUserId;
    private String createUserName;
    private String busiReqData;
    private String payOrderId;
    private String bankUrl;
    private String bankFlowId;
    private Date createTime;
    private String flowFlag;
    private String resultJson;
    private String returnOutOrderId;
}
