/*
 * One row of a reconciliation detail import, carrying supplier name, order numbers, dates,
 * settlement amount, status and a per-row validation message. The two dates are kept as plain
 * strings, so no format is parsed or checked here; the amount is a BigDecimal, which keeps decimal
 * values exact.
 */
package com.zenronix.pfsc.api.busi.bo;

import java.io.Serializable;
import java.math.BigDecimal;

public class ReconcilitionDetailImportRedisAddItemReqBO implements Serializable {

    private static final long serialVersionUID = -4643454104073968430L;

    /** 供应商名称*/
    private String supplierName;
    /** 单据编号 */
    private Long orderId;
    /** 第三方单据编号 */
    private String extOrderId;
    /** 单据日期 */
    private String orderDate;
    /** 结算总金额 */
    private BigDecimal outAmt;
    /** 对账状态 */
    private int reconcilitionStatus;
    /** 对账时间*/
    private String reconcilitionDate;

    /**
     * Holds the validation result for this row alone.
     */
    private String validateMessage;

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    /**
     * Order number is a Long here, while ReconciliationReqBo keeps orderId as a String.
     */
    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public String getExtOrderId() {
        return extOrderId;
    }

    public void setExtOrderId(String extOrderId) {
        this.extOrderId = extOrderId;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public BigDecimal getOutAmt() {
        return outAmt;
    }

    public void setOutAmt(BigDecimal outAmt) {
        this.outAmt = outAmt;
    }

    /**
     * Status is a primitive int, so an unset row reads as 0 and cannot be told apart from an
     * explicit 0.
     */
    public int getReconcilitionStatus() {
        return reconcilitionStatus;
    }

    public void setReconcilitionStatus(int reconcilitionStatus) {
        this.reconcilitionStatus = reconcilitionStatus;
    }

    public String getReconcilitionDate() {
        return reconcilitionDate;
    }

    public void setReconcilitionDate(String reconcilitionDate) {
        this.reconcilitionDate = reconcilitionDate;
    }

    public String getValidateMessage() {
        return validateMessage;
    }

    public void setValidateMessage(String validateMessage) {
        this.validateMessage = validateMessage;
    }
}
