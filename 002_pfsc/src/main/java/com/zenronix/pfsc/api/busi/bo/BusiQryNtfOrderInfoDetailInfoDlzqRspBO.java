/*
 * One order line in a notification detail: purchase order code, item number and name, unit, then
 * price, quantity and three amounts, all BigDecimal.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class BusiQryNtfOrderInfoDetailInfoDlzqRspBO extends PfscExtRspBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 采购单号
     */
    private String purchaseOrderCode;
    /**
     * 商品行号
     */
    private Long itemNo;
    /**
     * 商品名称
     */
    private String itemName;
    /**
     * Spec and model combined in one String, unlike the separate spec and model fields of the
     * receipt export row.
     */
    private String specAndModel;
    /**
     * 计量单位名称
     */
    private String unitName;
    /**
     * 含税单价
     */
    private BigDecimal priceIntax;
    /**
     * 数量
     */
    private BigDecimal quantity;
    /**
     * 金额
     */
    private BigDecimal amount;
    /**
     * 不含税金额
     */
    private BigDecimal untaxAmt;
    /**
     * 税额
     */
    private BigDecimal taxAmt;
}
