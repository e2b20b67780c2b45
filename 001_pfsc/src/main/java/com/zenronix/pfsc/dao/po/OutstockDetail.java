package com.zenronix.pfsc.dao.po;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * Row of an outstock document; seq is the line within outstockNo, and amount sits beside untaxAmt
 * and taxAmt.
 */
@Data
public class OutstockDetail {
    private Long seq;/*行号*/
    private String outstockNo;/*出库单号*/

    private String skuName;/*商品名称*/
    private String applyNo;/* 申请单号*/
    private String spec;/*规格*/
    private String model;/*型号*/
    private String unitName;/*计量单位*/
    private BigDecimal quantity;/* 数量*/
    private BigDecimal taxRate;/*税率*/
    private BigDecimal taxAmt;/*税额*/
    private BigDecimal untaxAmt;/*未税金额*/
    private BigDecimal amount;/*金额*/
    /**
     * Links this line to an inspection record; it is a Long, so it stays null when unset.
     */
    private Long inspectionId;

    private String invoiceNo;/*发票号码*/
    private String invoiceCode;/*发票代码*/
    private Long itemNo;/*物料号*/
    private Long purchaseItemNo;/*采购件号*/
    private BigDecimal saleUnitPrice;/*销售单价*/

    private Date outstockDate;/*出库日期*/
    private Long   skuId;/*商品skuId*/

}
