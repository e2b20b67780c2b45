/*
 * Holds one reconciliation statement row: statement id, version, supplier, order ids and sale
 * settlement amount.
 */
package com.zenronix.pfsc.core.dao.po;

import java.math.BigDecimal;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over all six fields.
 */
@Data
public class ReconcilitionHisTemp {

    private Long reconciliationId; // 对账单id

    private Integer versionNo;// 版本号

    private String supplierName;// 供应商名称

    private Long orderId;// 订单id

    private String extOrderId;// 外部(或采购)单号

    private BigDecimal outAmt;// 销售单结算金额
}
