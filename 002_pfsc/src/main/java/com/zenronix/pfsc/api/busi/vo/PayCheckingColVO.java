package com.zenronix.pfsc.api.busi.vo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

@Data
public class PayCheckingColVO implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * 订单笔数字段
     */
    private Long orderCount;
    /**
     * Count of payments, set beside orderCount for comparison.
     */
    private Long payCount;
    /**
     * 同一个结算日期内的所有订单数量总和
     */
    private Long orderPaySameCount;
    /**
     * Outcome flag of the order and payment count check; its allowed characters are not defined
     * here.
     */
    private char orderPayCountRst;
    /**
     * 统一个结算日期内的所有网关流水总金额总和
     */
    private BigDecimal orderTotalAmt;
    /**
     * 统一个结算日期内的所有网关流水数量总和
     */
    private BigDecimal payTotalAmt;
    /**
     * 同一网关流水对应的所有订单数量总和
     */
    private BigDecimal orderPaySameAmt;
    /**
     * Outcome flag of the amount total check, stored as a char.
     */
    private char orderPayTotalAmtRst;
    /**
     * Amount the bank recorded, compared into the flag below.
     */
    private BigDecimal bankRecAmt;
    /**
     * Outcome flag of the payment and bank amount check.
     */
    private char payBankAmtResult;
    /**
     * 交易状态
     */
    private Date settleDate;
    /**
     * 订单id
     */
    private String orderId;
    /**
     * 支付日期
     */
    private Date merDate;
    /**
     * 支付金额
     */
    private Date payDate;
    /**
     * 金额
     */
    private BigDecimal payAmt;
    /**
     * 交易完成时间
     */
    private String transState;
    /**
     * 币种
     */
    private Date transTime;
    /**
     * 订单号
     */
    private String orderNo;
    /**
     * 询价单号
     */
    private String inquiryNo;
    /**
     * 经营单位
     */
    private Long operUnitNo;
    /**
     * 订单日期
     */
    private Date orderDate;
    /**
     * 订单金额
     */
    private BigDecimal orderAmt;
    /**
     * 支付通知状态 默认 N 支付通知状态：N未通知，S通知成功，F通知失败
     */
    private String paymentStatus;
    /**
     * 供应商ID
     */
    private Long supplierId;
    /**
     * 支付密码
     */
    private String payPass;
}
