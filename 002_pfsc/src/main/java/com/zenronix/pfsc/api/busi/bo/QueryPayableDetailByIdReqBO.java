/*
 * Holds a list of string ids and one payNo string, plus the paging inherited from
 * PfscExtReqPageBaseBO. It gives value-based equals and hashCode over just these two fields,
 * following the canEqual pattern so subclasses can opt out of equality with this class.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqPageBaseBO;

import java.util.List;

public class QueryPayableDetailByIdReqBO extends PfscExtReqPageBaseBO {

    private static final long serialVersionUID = -3409147213693726933L;
    /**
     * The list is compared with List.equals, so the same ids in a different order make two
     * requests unequal.
     */
    private List<String> ids;
    // 付款表身主键ID
    private String payNo;

    public List<String> getIds() {
        return ids;
    }

    public String getPayNo() {
        return payNo;
    }

    public void setIds(final List<String> ids) {
        this.ids = ids;
    }

    public void setPayNo(final String payNo) {
        this.payNo = payNo;
    }

    /**
     * First checks identity, then type, then whether the other object's canEqual accepts this one.
     * After that it compares ids and payNo in a null-safe way: two nulls match, while null and
     * non-null do not. Paging fields from the base class are not compared, so two requests for
     * different pages with the same ids and payNo are equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof QueryPayableDetailByIdReqBO)) {
            return false;
        }
        final QueryPayableDetailByIdReqBO other = (QueryPayableDetailByIdReqBO) o;
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$ids = this.getIds();
        final Object other$ids = other.getIds();
        if (this$ids == null ? other$ids != null : !this$ids.equals(other$ids)) {
            return false;
        }
        final Object this$payNo = this.getPayNo();
        final Object other$payNo = other.getPayNo();
        if (this$payNo == null ? other$payNo != null : !this$payNo.equals(other$payNo)) {
            return false;
        }
        return true;
    }

    /**
     * A subclass can override this to return false for plain instances. Because equals calls it on
     * the other object, the check then fails in both directions and equality stays symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof QueryPayableDetailByIdReqBO;
    }

    public int hashCode() {
        // Mixes each field's hash with 59 and uses 43 for a null field. With both fields null:
        // 1*59+43 = 102, then 102*59+43 = 6061. It agrees with equals because it uses the same two
        // fields.
        final int PRIME = 59;
        int result = 1;
        final Object $ids = this.getIds();
        result = result * PRIME + ($ids == null ? 43 : $ids.hashCode());
        final Object $payNo = this.getPayNo();
        result = result * PRIME + ($payNo == null ? 43 : $payNo.hashCode());
        return result;
    }

    public String toString() {
        return "QueryPayableDetailByIdReqBO(ids=" + this.getIds() + ", payNo=" + this.getPayNo() + ")";
    }
}
