/*
 * Serializable holder for a batch of import detail items; it has no base class, so it carries none
 * of the common request fields that the other request types here inherit.
 */
package com.zenronix.pfsc.api.busi.bo;

import java.io.Serializable;
import java.util.List;

public class ReconcilitionBatchAddReqBO implements Serializable {
    private static final long serialVersionUID = -8647983323438547316L;

    private List<ReconcilitionDetailImportRedisAddItemReqBO> reconcilitionDetailImportRedisAddItemReqBOs;

    public List<ReconcilitionDetailImportRedisAddItemReqBO> getReconcilitionDetailImportRedisAddItemReqBOs() {
        return reconcilitionDetailImportRedisAddItemReqBOs;
    }

    public void setReconcilitionDetailImportRedisAddItemReqBO(List<ReconcilitionDetailImportRedisAddItemReqBO> reconcilitionDetailImportRedisAddItemReqBOs) {
        this.reconcilitionDetailImportRedisAddItemReqBOs = reconcilitionDetailImportRedisAddItemReqBOs;
    }
}
