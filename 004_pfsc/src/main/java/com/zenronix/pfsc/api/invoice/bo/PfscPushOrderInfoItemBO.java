package com.zenronix.pfsc.api.invoice.bo;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

/**
 * 开票处理订单明细信息BO
 */
@Data
public class PfscPushOrderInfoItemBO implements Serializable {

    /**
     * Keep this value fixed while serialized instances must still be readable; changing it makes
     * deserialization of older streams fail.
     */
    private static final long serialVersionUID = -3204215850920498691L;
    private String ordItemId;//订单明细ID
    private String inspectionId;//查验ID
    private String purchaseOrderNo;//采购订单号
    private String itemNo;//发票行号
    private String purchaseItemNo;//采购订单行号
    private String skuId;//商品编码
    private String skuName;//商品名称
    private String spec;//规格型号
    private String model;//型号
    private String figureNo;//图号
    /**
     * Lombok's generated equals compares BigDecimal fields by value and scale, so 2.0 and 2.00
     * make two items unequal.
     */
    private BigDecimal saleUnitPrice;//采购含税单价
    private BigDecimal quantity;//采购数量
    private BigDecimal returnQuantity;//退货数量
    private String unitName;//单位
    private BigDecimal taxRate;//税率
    private BigDecimal amount;//采购含税金额
    private BigDecimal taxAmt;//税额
    private BigDecimal unTaxAmt;//不含税金额
    private String extSkuId;//外部商品标识
    private BigDecimal settleRate;//数量转换率
    /**
     * Boxed Integer, so callers must handle null before doing arithmetic with molecule or
     * denominator.
     */
    private Integer molecule;//分子
    private Integer denominator;//分母
    private String settleUnit;//结算单位
    private BigDecimal redEnvelopeFee;//采购订单红包金额
    private BigDecimal reduceFee;//减免总金额
    private BigDecimal totalAmt;//装饰去重后总金额
    private BigDecimal refundFee;//退款金额
    private String extOrderId;//外部服务单号
    private String extSubOrderId;//外部服务子订单号
    private BigDecimal actFee;//服务单实际结算金额
    private String itemCreateTime;//采购单明细创建时间

}
