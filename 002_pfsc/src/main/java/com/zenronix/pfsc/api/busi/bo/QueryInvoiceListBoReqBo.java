/*
 * Holds the paged criteria for the invoice list query: two order numbers, a submission time
 * window, a supplier name and a jdOrderId, with the rest of its state inherited from
 * PfscExtReqPageBaseBO. Equality and hashing use these six fields only. It can serve as a map key
 * or set element as long as none of them changes after insertion.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqPageBaseBO;

import java.math.BigDecimal;
import java.util.Date;

public class QueryInvoiceListBoReqBo  extends PfscExtReqPageBaseBO {
    /**
     *订单号
     */
    private String orderid;
    /**
     * 采购订单号
     */
    private String orderId1;
    /**
     *提出开票申请时间
     */
    private Date submitStartTime;

    /**
     * Upper bound of the submission time window that starts at submitStartTime. Either bound may
     * be null, and their order is not checked here.
     */
    private Date submitEndTime;
    /**
     * 供应商名称
     */
    private String supplierName;
    /**
     * 京东订单号
     */
    private BigDecimal jdOrderId;

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) { this.orderid = orderid; }

    public String getOrderId1() { return orderId1; }

    public void setOrderId1(String orderId1) { this.orderId1 = orderId1; }

    public Date getSubmitStartTime() { return submitStartTime; }

    public void setSubmitStartTime(Date submitStartTime) { this.submitStartTime = submitStartTime; }

    public Date getSubmitEndTime() { return submitEndTime; }

    public void setSubmitEndTime(Date submitEndTime) { this.submitEndTime = submitEndTime; }

    public String getSupplierName() { return supplierName; }

    public void setSupplierName(String supplierName) { this.supplierName = supplierName; }

    public BigDecimal getJdOrderId() { return jdOrderId; }

    public void setJdOrderId(BigDecimal jdOrderId) { this.jdOrderId = jdOrderId; }

    /**
     * Compares only the six fields declared here. Inherited base-class state is not consulted, so
     * requests that differ only there are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof QueryInvoiceListBoReqBo)) return false;
        final QueryInvoiceListBoReqBo other = (QueryInvoiceListBoReqBo) o;
        // Letting the other side veto through canEqual keeps equality symmetric when subclasses
        // override canEqual.
        if (!other.canEqual((Object) this)) return false;
        final Object this$orderid = this.getOrderid();
        final Object other$orderid = other.getOrderid();
        // Two nulls count as a match, one null against a value fails, and otherwise the field's
        // equals decides.
        if (this$orderid == null ? other$orderid != null : !this$orderid.equals(other$orderid)) return false;
        final Object this$orderId1 = this.getOrderId1();
        final Object other$orderId1 = other.getOrderId1();
        if (this$orderId1 == null ? other$orderId1 != null : !this$orderId1.equals(other$orderId1)) return false;
        final Object this$submitStartTime = this.getSubmitStartTime();
        final Object other$submitStartTime = other.getSubmitStartTime();
        if (this$submitStartTime == null ? other$submitStartTime != null : !this$submitStartTime.equals(other$submitStartTime))
            return false;
        final Object this$submitEndTime = this.getSubmitEndTime();
        final Object other$submitEndTime = other.getSubmitEndTime();
        if (this$submitEndTime == null ? other$submitEndTime != null : !this$submitEndTime.equals(other$submitEndTime))
            return false;
        final Object this$supplierName = this.getSupplierName();
        final Object other$supplierName = other.getSupplierName();
        if (this$supplierName == null ? other$supplierName != null : !this$supplierName.equals(other$supplierName))
            return false;
        final Object this$jdOrderId = this.getJdOrderId();
        final Object other$jdOrderId = other.getJdOrderId();
        if (this$jdOrderId == null ? other$jdOrderId != null : !this$jdOrderId.equals(other$jdOrderId)) return false;
        return true;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof QueryInvoiceListBoReqBo;
    }

    /**
     * Uses the same six fields as equals, so equal requests hash equally. With all six null the
     * result starts 1*59+43 = 102, then 6061, and int overflow wraps without error.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $orderid = this.getOrderid();
        result = result * PRIME + ($orderid == null ? 43 : $orderid.hashCode());
        final Object $orderId1 = this.getOrderId1();
        result = result * PRIME + ($orderId1 == null ? 43 : $orderId1.hashCode());
        final Object $submitStartTime = this.getSubmitStartTime();
        result = result * PRIME + ($submitStartTime == null ? 43 : $submitStartTime.hashCode());
        final Object $submitEndTime = this.getSubmitEndTime();
        result = result * PRIME + ($submitEndTime == null ? 43 : $submitEndTime.hashCode());
        final Object $supplierName = this.getSupplierName();
        result = result * PRIME + ($supplierName == null ? 43 : $supplierName.hashCode());
        final Object $jdOrderId = this.getJdOrderId();
        result = result * PRIME + ($jdOrderId == null ? 43 : $jdOrderId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Lists the six fields of this class only; inherited values are not printed.
        return "QueryInvoiceListBoReqBo(orderid=" + this.getOrderid() + ", orderId1=" + this.getOrderId1() + ", submitStartTime=" + this.getSubmitStartTime() + ", submitEndTime=" + this.getSubmitEndTime() + ", supplierName=" + this.getSupplierName() + ", jdOrderId=" + this.getJdOrderId() + ")";
    }



}
