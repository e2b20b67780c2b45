/*
 * Holds the same six fields as ReconcilitionHisTemp for a reconciliation list row, with no extra
 * behavior.
 */
package com.zenronix.pfsc.core.dao.po;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class ReconcilitionListTempPo {
    /**
     * 对账单id
     **/
    private Long reconciliationId;
    /**
     * 版本号
     **/
    private Integer versionNo;
    /**
     * 供应商名称
     **/
    private String supplierName;
    /**
     * 订单id
     **/
    private Long orderId;
    /**
     * 外部(或采购)单号
     **/
    private String extOrderId;
    /**
     * 销售单结算金额
     **/
    private BigDecimal outAmt;

}
