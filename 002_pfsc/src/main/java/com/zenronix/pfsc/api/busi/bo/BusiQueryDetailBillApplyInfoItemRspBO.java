package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class BusiQueryDetailBillApplyInfoItemRspBO extends PfscExtRspBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 商品行号
     */
    private Long itemNo;
    /**
     * 商品名称
     */
    private String skuName;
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
     * 数量
     */
    private BigDecimal quantity;
    /**
     * 红包金额
     */
    private Long taxCatCode;
    /**
     * 不含税金额
     */
    private BigDecimal untaxAmt;
    /**
     * 金额
     */
    private BigDecimal amount;
    /**
     * 税额
     */
    private BigDecimal taxAmt;
    /**
     * 税率
     */
    private BigDecimal taxRate;
    /**
     * 单价
     */
    private BigDecimal saleUnitPrice;
    /**
     * 金额
     */
    private BigDecimal amountApply;
    /**
     * 数量
     */
    private BigDecimal quantityApply;
}
