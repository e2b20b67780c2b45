/*
 * Describes one sale item that may be refunded: its SKU and item number, the count and total
 * amount to refund, and the linked SaleItemInfoVO.
 */
package com.zenronix.pfsc.api.busi.vo;

import com.zenronix.pfsc.dao.vo.SaleItemInfoVO;

import lombok.Data;

import java.math.BigDecimal;
import java.io.Serializable;

@Data
public class ElecAllowRefundItemVO implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * 商品编码
     */
    private String skuId;
    /**
     * 销售退货明细编号
     */
    private String saleItemNo;
    /**
     * Refund quantity and total as BigDecimal. Nothing here checks them against the linked sale
     * item.
     */
    private BigDecimal refundCount;
    private BigDecimal refundTotAmt;
    /**
     * Reference to the original sale item; it is null unless the producer links one.
     */
    private SaleItemInfoVO linkSaleItem;
}
