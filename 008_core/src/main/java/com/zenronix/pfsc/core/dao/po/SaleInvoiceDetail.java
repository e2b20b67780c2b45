/*
 * Holds one line of a sales invoice as plain mutable data: item, quantity, unit price, untaxed
 * amount, tax, total and rate, plus keys to the inspection record and invoice number.
 */
package com.zenronix.pfsc.core.dao.po;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class SaleInvoiceDetail {
    //序号
    private Long seq;
    //项目名称
    private String itemName;
    //规格型号
    private String specModel;
    //计量单位
    private String unitName;
    //销售单价
    private BigDecimal saleUnitPrice;
    //数量
    private BigDecimal quantity;
    //不含税金额
    private BigDecimal untaxAmt;
    //税额
    private BigDecimal taxAmt;
    //价税合计
    private BigDecimal amount;
    //税率
    private BigDecimal taxRate;
    //分税平台税收分类编码
    private String taxClassCode;
    //验收入账主键Id
    private Long inspectionId;
    //对应验收入账项目编号
    private Long itemNo;
    //发票号码
    private String invoiceNo;

    /**
     * These SKU and order keys carry no notes; orderId is Long here but Integer in
     * SaleInvoiceInfo.
     */
    private String extSkuId;
    private Long skuId;
    private Long orderId;
}
