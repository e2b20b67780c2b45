package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class BusiExportRowReceiptInfoRspBO extends PfscExtRspBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 采购单价
     */
    private BigDecimal purchaseUnitPrice;
    /**
     * 不含税金额
     */
    private BigDecimal notTaxAmt;
    /**
     * 税额
     */
    private BigDecimal taxAmt;
    /**
     * 发票号码
     */
    private String invoiceNo;
    /**
     * 商品名称
     */
    private String itemName;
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
     * 税率
     */
    private BigDecimal taxPercent;
}
