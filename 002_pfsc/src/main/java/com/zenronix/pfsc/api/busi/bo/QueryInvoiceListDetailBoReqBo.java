/*
 * Carries a single orderid as a request, built on PfscExtReqBaseBO. equals, hashCode and toString
 * look at orderid only and do not call the base class versions, so two requests with the same
 * orderid are equal and hash alike whatever their inherited fields hold.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

public class QueryInvoiceListDetailBoReqBo extends PfscExtReqBaseBO {
    private String orderid;

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(final String orderid) {
        this.orderid = orderid;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof QueryInvoiceListDetailBoReqBo)) {
            return false;
        }
        final QueryInvoiceListDetailBoReqBo other = (QueryInvoiceListDetailBoReqBo) o;
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$orderid = this.getOrderid();
        final Object other$orderid = other.getOrderid();
        if (this$orderid == null) {
            if (other$orderid == null) {
                return true;
            }
        } else if (this$orderid.equals(other$orderid)) {
            return true;
        }
        return false;
    }

    /**
     * Overrides the base class's canEqual. Since equals asks the other object, a plain base-class
     * instance is never equal to one of these.
     */
    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof QueryInvoiceListDetailBoReqBo;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $orderid = this.getOrderid();
        // A null orderid gives 1*59+43 = 102, and orderid "A" gives 59+65 = 124.
        result = result * PRIME + (($orderid == null) ? 43 : $orderid.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "QueryInvoiceListDetailBoReqBo(orderid=" + this.getOrderid() + ")";
    }
}
