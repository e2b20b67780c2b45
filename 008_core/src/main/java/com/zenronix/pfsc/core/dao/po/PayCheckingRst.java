package com.zenronix.pfsc.core.dao.po;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * One reconciliation row pairing gateway payment fields with order fields, plus totals per gateway
 * flow and per settlement date. Lombok generates accessors and field-wise equals; checkingRst is a
 * primitive char, so it is never null.
 */
@Data
public class PayCheckingRst {
    //商户单号
    private String orderId;

    //商户日期
    private Date merDate;

    //支付日期
    private Date payDate;

    //支付金额
    private BigDecimal payAmt;

    //结算日期
    private Date settleDate;

    //交易状态
    private String transState;

    //交易完成时间
    private Date transTime;

    //订单编号
    private String orderNo;

    //询单编号
    private String inquiryNo;

    //业务单位编号
    private Long operUnitNo;

    //订单日期
    private Date orderDate;

    //订单金额
    private BigDecimal orderAmt;

    //付款状态
    private String paymentStatus;

    //供应商ID
    private Long supplierId;

    //网关支付流水
    private String payPass;

    //对账结果
    private char checkingRst;

    //同一网关流水对应的所有订单金额总和
    private  BigDecimal orderPaySameAmt;

    //同一网关流水对应的所有订单数量总和
    private  Long orderPaySameCount;

    //同一个结算日期内的所有订单数量总和
    private  Long orderCount;

    //同一个结算日期内的所有订单总金额总和
    private  BigDecimal orderTotalAmt;

    //统一个结算日期内的所有网关流水总金额总和
    private  BigDecimal payTotalAmt;

    //统一个结算日期内的所有网关流水数量总和
    private  Long payCount;
}
