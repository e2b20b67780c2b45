/*
 * Holds one reconciliation history row: order and reconciliation ids and dates, notification
 * number, amounts, supplier, status code with a display name, version, receipt date, unit,
 * operator, project, purchase number and sale order status.
 */
package com.zenronix.pfsc.api.busi.vo;

import lombok.Data;

import java.util.Date;
import java.math.BigDecimal;
import java.io.Serializable;

@Data
public class ReconcilitionHisListVO implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Display name for the integer reconciliationStatus field; it is set separately.
     */
    private String reconciliationStatusName;
    /**
     * 订单id
     */
    private String orderId;
    /**
     * 对账单id
     */
    private Long reconciliationId;
    /**
     * 业务侧订单号
     */
    private String extOrderId;
    /**
     * 订单日期
     */
    private Date orderDate;
    /**
     * 供应商名称
     */
    private Date reconciliationDate;
    /**
     * 通知单编号
     */
    private String notificationNo;
    /**
     * 销售单结算金额
     */
    private BigDecimal outAmt;
    /**
     * 供应商编号
     */
    private Integer supplierNo;
    /**
     * 供应商名称
     */
    private String supplierName;
    /**
     * 对账状态
     */
    private Integer reconciliationStatus;
    /**
     * 订单金额
     */
    private BigDecimal orderAmt;
    /**
     * 版本号
     */
    private Integer versionNo;
    /**
     * 收货日期
     */
    private Date recvDate;
    /**
     * 经营单位
     */
    private Long operUnitNo;
    /**
     * 操作人
     */
    private String username;
    /**
     * 采购项目id
     */
    private Long purchaseProjectId;
    /**
     * 采购单编号
     */
    private Long purchaseNo;
    /**
     * 操作单位编号
     */
    private String saleOrderStatus;
}
