/*
 * Response for the invoice list query. It binds its paged base PfscExtRspPageBaseBO to
 * QueryInvoiceListBo rows and adds its own list of those rows. Equality, hashing and the text form
 * depend on that list alone and delegate to each row's own methods.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;

import java.util.List;

public class QueryInvoiceListBoRspBo extends PfscExtRspPageBaseBO<QueryInvoiceListBo> {
    /**
     * Stores the caller's list reference as given, so later changes to that list show up here and
     * in equals and hashCode.
     */
    private List<QueryInvoiceListBo> queryInvoiceListBos;

    public QueryInvoiceListBoRspBo() {
    }

    public List<QueryInvoiceListBo> getQueryInvoiceListBos() {
        return this.queryInvoiceListBos;
    }

    public void setQueryInvoiceListBos(final List<QueryInvoiceListBo> queryInvoiceListBos) {
        this.queryInvoiceListBos = queryInvoiceListBos;
    }

    /**
     * Compares only queryInvoiceListBos, so inherited base-class state is ignored. List equality
     * is element by element in order, using QueryInvoiceListBo.equals.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof QueryInvoiceListBoRspBo)) return false;
        final QueryInvoiceListBoRspBo other = (QueryInvoiceListBoRspBo) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$queryInvoiceListBos = this.getQueryInvoiceListBos();
        final Object other$queryInvoiceListBos = other.getQueryInvoiceListBos();
        if (this$queryInvoiceListBos == null ? other$queryInvoiceListBos != null : !this$queryInvoiceListBos.equals(other$queryInvoiceListBos))
            return false;
        return true;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof QueryInvoiceListBoRspBo;
    }

    @Override
    public int hashCode() {
        // With a null list the result is 1*59+43 = 102. An empty list gives 1*59+1 = 60, because
        // an empty List hashes to 1.
        final int PRIME = 59;
        int result = 1;
        final Object $queryInvoiceListBos = this.getQueryInvoiceListBos();
        result = result * PRIME + ($queryInvoiceListBos == null ? 43 : $queryInvoiceListBos.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Printing the list calls each row's toString, so the text grows with the number of rows.
        return "QueryInvoiceListBoRspBo(queryInvoiceListBos=" + this.getQueryInvoiceListBos() + ")";
    }
}
