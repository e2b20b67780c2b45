/*
 * Holds one sales bill detail line as a serializable bean of string codes and BigDecimal amounts,
 * rates and prices, with accessors generated by Lombok.
 */
package com.zenronix.pfsc.external.atour.api.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * The generated equals and hashCode compare each field by its own equals, so quantities of 1.0 and
 * 1.00 make two otherwise equal lines unequal.
 */
@Data
public class SalesBillDetailsBO implements Serializable {
    private static final long serialVersionUID = 2788992498491817482L;

    //发票明细行号
    private String salesbillItemNo;
    //项目名称
    private String itemName;
    //规格型号
    private String itemSpec;
    //计量单位
    private String quantityUnit;
    //数量
    private java.math.BigDecimal quantity;
    //税收分类编码
    private String goodsTaxNo;
    //税率
    private java.math.BigDecimal taxRate;
    //含税金额
    private java.math.BigDecimal amountWithTax;
    //不含税金额
    private java.math.BigDecimal amountWithoutTax;
    //税额
    private java.math.BigDecimal taxAmount;
    //含税单价
    private java.math.BigDecimal unitPriceWithTax;
    //不含税单价
    private java.math.BigDecimal unitPrice;
    //是否享受优惠政策
    private String taxPre;
    //优惠政策类型
    private String taxPreCon;
    //零税率标识
    private String zeroTax;
    //备注
    private String remark;
}
