/*
 * Plain data holder for one receipt entry line: entry date and numbers, item description, purchase
 * and sale prices, quantity, tax figures, invoice identifiers, and an orderBy string carried
 * alongside as a sort condition. Lombok @Data generates accessors, equals and hashCode, and
 * @NoArgsConstructor gives the only constructor, so instances start empty and are filled through
 * setters. Long identifiers start at -1 and every other field starts null.
 */
package com.zenronix.pfsc.core.dao.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 收据信息
 */
@NoArgsConstructor
@Data
public class ReceiptInfoPO implements Serializable {

    /**
     * Fixed serialization version; changing it makes instances serialized earlier fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 7508796788352619284L;

    /**
     * 入账日期
     */
    private Date entryDate = null;

    /**
     * 入账单据编号
     */
    private String entryNo;

    /**
     * 入账明细单据的行号
     */
    private Long seq = -1L;

    /**
     * 货物名称或项目
     */
    private String itemName = null;

    /**
     * 入账凭据编号（收据编号）
     */
    private String notificationNo;

    /**
     * 规格
     */
    private String spec = null;

    /**
     * 型号
     */
    private String model = null;

    /**
     * 采购单价
     */
    private java.math.BigDecimal purchaseUnitPrice = null;

    /**
     * 单位
     */
    private Long unitId = -1L;

    /**
     * 单位名称
     */
    private String unitName = null;

    /**
     * 数量
     */
    private java.math.BigDecimal quantity = null;

    /**
     * 税率
     */
    private java.math.BigDecimal taxPercent = null;

    /**
     * 税额
     */
    private java.math.BigDecimal taxAmt = null;

    /**
     * 不含税金额
     */
    private java.math.BigDecimal notTaxAmt = null;

    /**
     * 采购订单编号
     */
    private Long orderNo = -1L;

    /**
     * 发票号
     */
    private String invoiceNo = null;

    /**
     * 发票代码
     */
    private String invoiceCode = null;

    /**
     * 销售单价
     */
    private java.math.BigDecimal saleUnitPrice = null;

    /**
     * 配件编号
     */
    private Long itemNo = -1L;

    /**
     * SKU
     */
    private Long skuId = -1L;

    /**
     * 排序条件
     */
    private String orderBy = null;

    @Override
    public String toString() {
        // Plain concatenation prints unset fields literally, so a fresh instance shows seq=-1 and
        // itemName=null, and Date values use their default toString format.
        return "ReceiptInfoPO(" +
                "entryDate=" + entryDate +
                ", entryNo=" + entryNo +
                ", seq=" + seq +
                ", itemName=" + itemName +
                ", notificationNo=" + notificationNo +
                ", spec=" + spec +
                ", model=" + model +
                ", purchaseUnitPrice=" + purchaseUnitPrice +
                ", unitId=" + unitId +
                ", unitName=" + unitName +
                ", quantity=" + quantity +
                ", taxPercent=" + taxPercent +
                ", taxAmt=" + taxAmt +
                ", notTaxAmt=" + notTaxAmt +
                ", orderNo=" + orderNo +
                ", invoiceNo=" + invoiceNo +
                ", invoiceCode=" + invoiceCode +
                ", saleUnitPrice=" + saleUnitPrice +
                ", itemNo=" + itemNo +
                ", skuId=" + skuId +
                ", orderBy=" + orderBy +
                ")";
    }
}
