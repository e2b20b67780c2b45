/*
 * Carries one invoice line as a serializable bean: its links to an electronic and a paper invoice,
 * goods and item codes, quantity and price, tax and discount amounts, tax classification and
 * preferential-policy flags, and create and update audit data. Lombok's @Data generates the
 * accessors, equals, hashCode and toString from these fields, so adding, renaming or removing a
 * field changes those generated methods as well. Amounts and rates are BigDecimal, which keeps
 * decimal money values exact instead of using binary floating point.
 */
package com.zenronix.pfsc.api.busi.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 *
 * 发票明细
 *
 */
@Data
public class InvoiceDetailsBO implements Serializable {

    /**
     * A fixed serial version lets instances serialized under this value still deserialize after
     * recompiling; changing it makes earlier serialized forms fail to load with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -7565600766757569580L;
    /**
     * 主键
     */
    private Long id;
    /**
     * 电票id
     */
    private Long invoiceId;
    /**
     * 纸票id
     */
    private Long preInvoiceId;
    /**
     * 发票代码
     */
    private String invoiceCode;
    /**
     * 发票号码
     */
    private String invoiceNo;
    /**
     * 清单标识
     */
    private String salesListNo;
    /**
     * 商品编码
     */
    private String cargoCode;
    /**
     * 商品名称
     */
    private String cargoName;
    /**
     * 项目名称
     */
    private String itemName;
    /**
     * 项目编码
     */
    private String itemCode;
    /**
     * 规格型号
     */
    private String itemSpec;
    /**
     * 单位
     */
    private String quantityUnit;
    /**
     * 数量
     */
    private BigDecimal quantity;
    /**
     * 税率
     */
    private BigDecimal taxRate;
    /**
     * 单价
     */
    private BigDecimal unitPrice;
    /**
     * 不含税金额
     */
    private BigDecimal amountWithoutTax;
    /**
     * 税额
     */
    private BigDecimal taxAmount;
    /**
     * 含税金额
     */
    private BigDecimal amountWithTax;
    /**
     * 折扣不含税金额
     */
    private BigDecimal discountWithoutTax;
    /**
     * 折扣税额
     */
    private BigDecimal discountTax;
    /**
     * 折扣含税金额
     */
    private BigDecimal discountWithTax;
    /**
     * 折扣率
     */
    private BigDecimal discountRate;
    /**
     * 税目
     */
    private String taxItem;
    /**
     * 创建时间
     */
    private Date createTime;
    /**
     * 创建人
     */
    private Integer createUserId;
    /**
     * 修改时间
     */
    private Date updateTime;
    /**
     * 修改人
     */
    private String updateUserId;
    /**
     * 商品和服务税收版本号
     */
    private String goodsNoVer;
    /**
     * 商品和服务税收分类编码
     */
    private String goodsTaxNo;
    /**
     * 增值税特殊管理--优惠政策标识
     */
    private String taxPre;
    /**
     * 增值税特殊管理--优惠政策类型
     */
    private String taxPreCon;
    /**
     * 增值税特殊管理--0税率标识
     */
    private String zeroTax;
    /**
     * 折扣行标志：0正常行；1折扣行；2被折扣行。
     */
    private String discountFlag;

}
