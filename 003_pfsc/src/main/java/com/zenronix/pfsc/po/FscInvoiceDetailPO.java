/*
 * Holds one invoice detail row as a plain data carrier, with amounts, tax, quantity and price kept
 * as BigDecimal and an orderBy string alongside. Lombok's @Data generates its getters, setters,
 * equals, hashCode and toString from these fields.
 */
package com.zenronix.pfsc.po;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 发票详情数据库持久对象
 */
@Data
public class FscInvoiceDetailPO implements Serializable {
    /**
     * Fixed so the serialized form stays stable across recompiles; changing it makes previously
     * serialized instances fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -2013126603351755730L;

    /**
     * 序号
     */
    private Long seq;

    /**
     * 申请单号
     */
    private Long applyNo;

    /**
     * 发票号
     */
    private String invoiceNo;

    /**
     * 单位名称
     */
    private String unitName;

    /**
     * 未税金额
     */
    private BigDecimal untaxAmt;

    /**
     * 税额
     */
    private BigDecimal taxAmt;

    /**
     * 单价
     */
    private BigDecimal saleUnitPrice;

    /**
     * 项目编码
     */
    private String itemNo;

    /**
     * 项目名称
     */
    private String itemName;

    /**
     * 规格型号
     */
    private String specModel;

    /**
     * 数量
     */
    private BigDecimal quantity;

    /**
     * 税率
     */
    private BigDecimal taxRate;

    /**
     * 行类型
     */
    private Integer rowType;

    /**
     * 金额
     */
    private BigDecimal amount;

    /**
     * order by
     */
    private String orderBy;
}
