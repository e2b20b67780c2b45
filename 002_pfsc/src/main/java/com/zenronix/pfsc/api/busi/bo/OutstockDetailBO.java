/*
 * One outbound stock line: the SKU with its name, spec, model and unit, the quantity and unit
 * price, the tax rate with the untaxed, tax and total amounts, and the inspection, invoice,
 * application and purchase item it is tied to. It is a plain serializable holder. No code here
 * derives one amount from another, so whoever fills it must keep them consistent. Money and
 * quantity use BigDecimal to avoid binary rounding.
 */
package com.zenronix.pfsc.api.busi.bo;

import lombok.Data;

import java.util.Date;
import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class OutstockDetailBO implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * 商品编码
     */
    private Long skuId;
    /**
     * 单价
     */
    private BigDecimal saleUnitPrice;
    /**
     * 出库单编号
     */
    private String outstockNo;
    /**
     * 数量
     */
    private BigDecimal quantity;
    /**
     * 序号
     */
    private Long seq;
    /**
     * 商品名称
     */
    private String skuName;
    /**
     * 申请单号
     */
    private String applyNo;
    /**
     * 规格
     */
    private String spec;
    /**
     * 型号
     */
    private String model;
    /**
     * 计量单位名称
     */
    private String unitName;
    /**
     * 税率
     */
    private BigDecimal taxRate;
    /**
     * 税额
     */
    private BigDecimal taxAmt;
    /**
     * 不含税金额
     */
    private BigDecimal untaxAmt;
    /**
     * 金额
     */
    private BigDecimal amount;
    /**
     * 验收单ID
     */
    private Long inspectionId;
    /**
     * 发票号码
     */
    private String invoiceNo;
    /**
     * 发票代码
     */
    private String invoiceCode;
    /**
     * 商品行号
     */
    private Long itemNo;
    /**
     * 采购项目号
     */
    private Long purchaseItemNo;
    /**
     * 出库单日期
     */
    private Date outstockDate;
}
