/*
 * Data holder for one inquiry's payment order, covering order and payment numbers, amounts,
 * timestamps, statuses and the IDs of the supplier, operator, organisation and planner. It has no
 * logic of its own. Every field is a reference type (String, BigDecimal, Date, Long, Integer), so
 * any of them may be null until set.
 */
package com.zenronix.pfsc.core.dao.po;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over all fields. Because no
 * field is final, the generated constructor takes no arguments, and equality compares every
 * field's value.
 */
@Data
public class InquiryPayOrder {
    /**
     * 询价单号
     */
    private String inquiryNo;

    /**
     * 支付单号
     */
    private String payOrderNo;

    /**
     * 下单时间
     */
    private Date orderTime;

    /**
     * 寄送总金额
     */
    private BigDecimal orderTotalMoney;

    /**
     * 支付总金额
     */
    private BigDecimal payMoney;

    /**
     * 支付单名称
     */
    private String payOrderName;

    /**
     * 支付请求中请求到的票据
     */
    private String payPass;

    /**
     * 支付开始时间
     */
    private Date payStartTime;

    /**
     * 支付结束时间
     */
    private Date payFinshTime;

    /**
     * 支付结束后返回的结果
     */
    private String paymentStatus;

    /**
     * 支付客户类型
     */
    private Integer companyType;

    /**
     * 供应商id
     */
    private Long supplierId;

    /**
     * 订单状态
     */
    private String orderStatus;

    /**
     * 采购方订单号
     */
    private String applyNo;

    /**
     * 实物寄送状态
     */
    private String mailStatus;

    /**
     * 运送信息描述
     */
    private String mailDetails;

    /**
     * 支付方式
     */
    private String payMethod;

    /**
     * 邮费支付方式
     */
    private String payFeeType;

    /**
     * 邮费支付状态
     */
    private String payFlag;

    /**
     * 物料性质
     */
    private String materialsClass;

    /**
     * 经办机构id
     */
    private Long operUnitNo;

    /**
     * 备注
     */
    private String mark;

    /**
     * 数量
     */
    private Long docNum;

    /**
     * 经办人id
     */
    private Long operator;

    /**
     * 含税总金额
     */
    private BigDecimal taxAmt;

    /**
     * 不含税总金额
     */
    private BigDecimal untaxAmt;

    /**
     * Holds a second payment-status string next to paymentStatus; nothing in this class keeps the
     * two in step.
     */
    private String paymentStatusOld;

    /**
     * 协议审批状态
     */
    private String approvalStatus;

    /**
     * 协议变更原因
     */
    private String changeReason;

    /**
     * 协议变更说明
     */
    private String changeDesc;

    /**
     * 采计划员id
     */
    private Long planUserId;

}
