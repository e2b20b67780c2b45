/*
 * Wraps a list of QueryInvoiceListDetailBo as a response, built on PfscExtRspBaseBO. equals,
 * hashCode and toString delegate to that list alone and leave the inherited fields out of the
 * comparison.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import java.util.List;

public class QueryInvoiceListDetailBoRspBo extends PfscExtRspBaseBO {
    /**
     * Holds the very list given to the setter, and the getter returns it as is. Later changes to
     * that list show through here and change equality and the hash.
     */
    private List<QueryInvoiceListDetailBo> queryInvoiceListDetailBos;

    public List<QueryInvoiceListDetailBo> getQueryInvoiceListDetailBos() {
        return queryInvoiceListDetailBos;
    }

    public void setQueryInvoiceListDetailBos(final List<QueryInvoiceListDetailBo> queryInvoiceListDetailBos) {
        this.queryInvoiceListDetailBos = queryInvoiceListDetailBos;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof QueryInvoiceListDetailBoRspBo)) {
            return false;
        }
        final QueryInvoiceListDetailBoRspBo other = (QueryInvoiceListDetailBoRspBo) o;
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$queryInvoiceListDetailBos = this.getQueryInvoiceListDetailBos();
        final Object other$queryInvoiceListDetailBos = other.getQueryInvoiceListDetailBos();
        if (this$queryInvoiceListDetailBos == null) {
            if (other$queryInvoiceListDetailBos == null) {
                return true;
            }
        } else if (this$queryInvoiceListDetailBos.equals(other$queryInvoiceListDetailBos)) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof QueryInvoiceListDetailBoRspBo;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $queryInvoiceListDetailBos = this.getQueryInvoiceListDetailBos();
        // A null list hashes to 59+43 = 102 and an empty list to 59+1 = 60, matching the way
        // equals keeps null and empty apart.
        result = result * PRIME + (($queryInvoiceListDetailBos == null) ? 43 : $queryInvoiceListDetailBos.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Printing the list calls each element's toString, so every invoice field appears in the
        // output.
        return "QueryInvoiceListDetailBoRspBo(queryInvoiceListDetailBos=" + this.getQueryInvoiceListDetailBos() + ")";
    }
}
