package com.zenronix.pfsc.po;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

/**
 * 发票明细
 */
@Data
public class InvoiceDetailPO implements Serializable {
    /**
     * Keeping this value fixed lets serialized instances still be read after compatible field
     * changes.
     */
    private static final long serialVersionUID = -4819165083066834413L;

    private Long seq; //序号
    private String invoiceNo; //发票代码

    private String unitName; //单位
    private BigDecimal untaxAmt; //未含税金额
    private BigDecimal taxAmt; //税额
    private BigDecimal saleUnitPrice; //单价
    private Long itemNo;
    private String itemName; //货物或应税劳务名称
    private String specModel; //规格型号
    private BigDecimal quantity; //数量
    private BigDecimal taxRate; //税率
    private Integer rowType; //行性质
    private BigDecimal amount; //金额
    private String taxClassCode; //税收分类编码
    private String orderBy; //排序号
    private Long applyNo; //申请单号
}
