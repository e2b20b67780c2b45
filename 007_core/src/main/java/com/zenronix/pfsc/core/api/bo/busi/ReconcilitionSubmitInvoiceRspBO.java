/*
 * Carries the result of submitting invoices during reconciliation: how many invoices were issued
 * successfully, their total amount and the supplier number, on top of the response fields
 * inherited from PfscRspBaseBO. Each value is an object type, so any of them can be null until a
 * caller sets it.
 */
package com.zenronix.pfsc.core.api.bo.busi;

import com.zenronix.pfsc.core.base.PfscRspBaseBO;

import java.math.BigDecimal;

public class ReconcilitionSubmitInvoiceRspBO extends PfscRspBaseBO {

    private static final long serialVersionUID = -7403461690433925959L;

    /**
     * 成功开票数量
     */
    private Integer amountCount;
    /**
     * 成功开票金额
     */
    private BigDecimal amountPrice;
    /**
     * 供应商编号
     */
    private String supplierNo;

    public Integer getAmountCount() {
        return amountCount;
    }

    public void setAmountCount(Integer amountCount) {
        this.amountCount = amountCount;
    }

    public BigDecimal getAmountPrice() {
        return amountPrice;
    }

    public void setAmountPrice(BigDecimal amountPrice) {
        this.amountPrice = amountPrice;
    }

    public String getSupplierNo() {
        return supplierNo;
    }

    public void setSupplierNo(String supplierNo) {
        this.supplierNo = supplierNo;
    }

    @Override
    public String toString() {
        // Output starts with the parent's text, then these three fields; supplierNo alone is
        // wrapped in single quotes, so a null prints as 'null'.
        return super.toString() + "ReconcilitionSubmitInvoiceRspBO{" +
                "amountCount=" + amountCount +
                ", amountPrice=" + amountPrice +
                ", supplierNo='" + supplierNo + '\'' +
                '}';
    }
}
