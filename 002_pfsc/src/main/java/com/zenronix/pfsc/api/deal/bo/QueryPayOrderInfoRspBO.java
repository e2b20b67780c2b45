/*
 * One pay-order row: pay-order id and code, supplier name, and three BigDecimal amounts for
 * document total, deduction and actual paid. These are followed by coded fields, each paired with
 * a Str display text: payOrderStatus, payOrderType, payType, invoiceClasses, invoiceType,
 * billStatus and payChannel. The year, month and time fields mirror the filters of
 * QueryPayOrderInfoReqBO.
 */
package com.zenronix.pfsc.api.deal.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Lombok accessors cover every field, so a code field and its Str text are set separately and
 * nothing keeps them in step.
 */
@Data
public class QueryPayOrderInfoRspBO extends PfscExtRspBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 付款单ID
     */
    private Long payOrderId;
    /**
     * 支付单编号
     */
    private String payOrderCode;
    /**
     * 供应商名称
     */
    private String supplierName;
    /**
     * 单据总金额
     */
    private BigDecimal documentAmount;
    /**
     * 抵扣金额
     */
    private BigDecimal deductionAmount;
    /**
     * 实付金额
     */
    private BigDecimal actualAmount;
    /**
     * 付款单状态
     */
    private String payOrderStatusStr;
    /**
     * 付款单状态
     */
    private String payOrderStatus;
    /**
     * 付款单类型
     */
    private String payOrderType;
    /**
     * 付款单类型描述
     */
    private String payOrderTypeStr;
    /**
     * 付款方式
     */
    private String payType;
    /**
     * 付款类型描述
     */
    private String payTypeStr;
    /**
     * 电票手机号
     */
    private String invoiceClasses;
    /**
     * Display text paired with invoiceClasses, following the code-plus-Str pattern of the other
     * status fields.
     */
    private String invoiceClassesStr;
    /**
     * 发票类型
     */
    private Integer invoiceType;
    /**
     * 开票类型名字
     */
    private String invoiceTypeStr;
    /**
     * 开票状态
     */
    private String billStatus;
    /**
     * 单据状态名字(开票状态名字)
     */
    private String billStatusStr;
    /**
     * 付款方式
     */
    private String payChannel;
    /**
     * 付款方式名称
     */
    private String payChannelStr;
    /**
     * 支付单年份
     */
    private String payOrderYear;
    /**
     * 付款单生成月份
     */
    private String payOrderMonth;
    /**
     * 付款单时间
     */
    private Date payOrderTime;
}
