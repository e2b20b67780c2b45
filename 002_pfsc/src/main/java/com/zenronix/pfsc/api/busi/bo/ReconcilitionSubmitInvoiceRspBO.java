/*
 * Response carrying a bill count, a bill amount as BigDecimal and a supplier number, plus the
 * common response fields inherited from PfscExtRspBaseBO.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import java.math.BigDecimal;

public class ReconcilitionSubmitInvoiceRspBO extends PfscExtRspBaseBO {

    private static final long serialVersionUID = -7403461690433925959L;

    /** 账单数 */
    private Integer amountCount;

    /*** 账单金额 ***/
    private BigDecimal amountPrice;

    /*** 供应商编号 ***/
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

    /**
     * Supplier number is a String here, whereas ReconciliationReqBo holds it as an Integer.
     */
    public String getSupplierNo() {
        return supplierNo;
    }

    public void setSupplierNo(String supplierNo) {
        this.supplierNo = supplierNo;
    }

    /**
     * Prints the inherited fields before this class's three fields.
     */
    @Override
    public String toString() {
        return super.toString() + "ReconcilitionSubmitInvoiceRspBO{" +
                "amountCount=" + amountCount +
                ", amountPrice=" + amountPrice +
                ", supplierNo='" + supplierNo + '\'' +
                '}';
    }
}
