/*
 * Row of an outstock export: item description, quantity and price, then untaxed amount, tax and
 * total. Most numbers are Strings while taxRate is a BigDecimal, so only the rate keeps numeric
 * form in this object; seq gives the row's position.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class BusiExportRowOutstockInfoRspBO extends PfscExtRspBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 序号
     */
    private Long seq;
    /**
     * 商品名称
     */
    private String skuName;
    /**
     * 规格型号
     */
    private String specModel;
    /**
     * 计量单位名称
     */
    private String unitName;
    /**
     * 数量
     */
    private String quantity;
    /**
     * 单价
     */
    private String saleUnitPrice;
    /**
     * 不含税金额
     */
    private String untaxAmt;
    /**
     * 税率
     */
    private BigDecimal taxRate;
    /**
     * 税额
     */
    private String taxAmt;
    /**
     * 金额
     */
    private String amt;
}
