/*
 * Snapshot row of one sale item in an invoice application, written in batches by
 * DBillApplySaleItemInfoMapper; Lombok @Data supplies getters, setters, equals and hashCode.
 */
package com.zenronix.pfsc.dao.po;

import java.math.BigDecimal;

import lombok.Data;

/**
 * 开票申请-销售明细快照 (d_bill_apply_sale_item_info)
 */
@Data
public class DBillApplySaleItemInfoPO {

    private Long seq;
    private Long orderId;
    private Long inspectionId;
    private Long purchaseOrderId;
    private Long itemNo;
    private Long skuId;
    private String extSkuId;
    private String skuName;
    private String spec;
    private String model;
    private String figureNo;
    /**
     * BigDecimal prices, quantities and amounts keep exact decimal values; compare them with
     * compareTo, because equals also checks scale (1.0 vs 1.00).
     */
    private BigDecimal saleUnitPrice;
    private BigDecimal saleUnitPriceSale;
    private BigDecimal quantity;
    private BigDecimal quantitySale;
    private BigDecimal quantityApplied;
    private Long unitId;
    private String unitName;
    private String unitNameSale;
    private BigDecimal taxRate;
    private BigDecimal taxAmt;
    private BigDecimal untaxAmt;
    private BigDecimal amount;
    private BigDecimal amountApplied;
    /**
     * Ties the item to its invoice application, the same number that getSaleOrderListByApplyNo
     * uses to read the order snapshot.
     */
    private String applyNo;
    private String itemStatus;
    private Long purchaseItemNo;
    private String saleOrderCode;
    private Integer refundLock;
    private Long taxCatCode;
    private BigDecimal settleRate;
    private String remark;
    private BigDecimal commDealServiceFee;
    private String payno;
}
