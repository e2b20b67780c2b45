/*
 * Request that adds a list of import detail items to the common fields inherited from
 * PfscExtReqBaseBO.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import java.util.List;

public class ReconcilitionDetailImportAddReqBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = -4643454104073968430L;

    private List<ReconcilitionDetailImportRedisAddItemReqBO> reconcilitionDetailImportRedisAddReqBOList;

    public List<ReconcilitionDetailImportRedisAddItemReqBO> getReconcilitionDetailImportRedisAddReqBOList() {
        return reconcilitionDetailImportRedisAddReqBOList;
    }

    public void setReconcilitionDetailImportRedisAddReqBOList(List<ReconcilitionDetailImportRedisAddItemReqBO> reconcilitionDetailImportRedisAddReqBOList) {
        this.reconcilitionDetailImportRedisAddReqBOList = reconcilitionDetailImportRedisAddReqBOList;
    }

    /**
     * Appends super.toString() after the closing brace, so the inherited fields print after the
     * list; items print with Object's default toString, because the item class defines none.
     */
    @Override
    public String toString() {
        return "ReconcilitionDetailImportAddReqBO{" +
                "reconcilitionDetailImportRedisAddReqBOList=" + reconcilitionDetailImportRedisAddReqBOList +
                "} " + super.toString();
    }
}
