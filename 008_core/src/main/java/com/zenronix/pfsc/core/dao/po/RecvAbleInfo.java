/*
 * Describes one receivable record: its number, type, status and source; the order, sale order and
 * project split it came from; its amounts due, written off and still to reverse; and its invoice
 * application, operating unit, customer, sale and dates.
 */
package com.zenronix.pfsc.core.dao.po;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString, comparing all eighteen fields,
 * including the Date values.
 */
@Data
public class RecvAbleInfo {

    /** 应收单编号 */
    private String recvableNo;
    /** 应收类型 */
    private String recvType;
    /** 应收状态 */
    private String recvStatus;
    /**  订单id */
    private Long orderId;
    /** 销售单号 */
    private String saleOrderCode;
    /** 应收来源 */
    private String source;
    /** 立项拆分单id */
    private Long purchaseProjectId;
    /** 应收额 */
    private BigDecimal recvableAmt;
    /** 销售核销额 */
    private BigDecimal writeoffAmt;
    /** 待冲销金额 */
    private BigDecimal needAgainstAmt;
    /** 发票申请单号 */
    private String invoiceApyNo;
    /** 经营单位 */
    private Long operUnitNo;
    /** 客户信息 */
    private Long supplierNo;
    /** 销售单 */
    private Long purchaseNo;
    /** 应收日期 */
    private Date recvDate;
    /** 创建时间 */
    private Date createDate;
    /** 应收备注 */
    private String recvRemark;
    /** 环节时间 */
    private Date orderDate;

}
