package com.zenronix.pfsc.api.busi.vo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class InvoiceVeriySamp implements Serializable {
    private static final long serialVersionUID = 1L;
    private int matching;
    private InvoiceVeriySamp joiner;
    /**
     * 订单id
     */
    private String orderId;
    /**
     * 含税单价
     */
    private BigDecimal priceIntax;
    /**
     * 采购单号
     */
    private String purchaseOrderCode;
    /**
     * 数量
     */
    private String quantity;
    private BigDecimal untaxAmtAdjust;
    /**
     * 计量单位名称
     */
    private String unitName;
    /**
     * 未税单价
     */
    private BigDecimal priceUntax;
    /**
     * 金额
     */
    private BigDecimal amount;
    /**
     * 不含税金额
     */
    private BigDecimal untaxAmt;
    /**
     * 税率
     */
    private BigDecimal taxRate;
    /**
     * 序号
     */
    private Long seq;
    /**
     * 销售单号
     */
    private String saleOrderCode;
}
