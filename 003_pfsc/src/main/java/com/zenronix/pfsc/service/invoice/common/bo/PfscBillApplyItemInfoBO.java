/*
 * Serializable holder for one item row of an invoice application, linked to its application by
 * applyNo and serialNo and ordered by seq. Amounts are BigDecimal, which avoids binary
 * floating-point rounding in money. rowType and status are integer codes whose meanings are given
 * on the fields. Lombok's @Data supplies accessors, equals, hashCode and toString.
 */
package com.zenronix.pfsc.service.invoice.common.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 开票申请明细信息
 */
@Data
public class PfscBillApplyItemInfoBO implements Serializable {

    private static final long serialVersionUID = 2725305972807115217L;

    /**
     * 明细序号
     */
    private Long seq;

    /**
     * 开票申请单号
     */
    private Long applyNo;

    /**
     * 开票流水号
     */
    private String serialNo;

    /**
     * 商品编码
     */
    private String itemNo;

    /**
     * 商品名称
     */
    private String itemName;

    /**
     * 规格型号
     */
    private String spec;

    /**
     * 行性质 0-普通行 1-折扣行 2-被折扣行
     */
    private Integer rowType;

    /**
     * 税率
     */
    private BigDecimal taxRate;

    /**
     * 数量
     */
    private BigDecimal quantity;

    /**
     * 单位
     */
    private String unit;

    /**
     * 不含税单价
     */
    private BigDecimal price;

    /**
     * 不含税金额
     */
    private BigDecimal untaxAmt;

    /**
     * 税额
     */
    private BigDecimal taxAmt;

    /**
     * 含税金额
     */
    private BigDecimal amount;

    /**
     * 状态 1-有效 0-无效
     */
    private Integer status;
}
