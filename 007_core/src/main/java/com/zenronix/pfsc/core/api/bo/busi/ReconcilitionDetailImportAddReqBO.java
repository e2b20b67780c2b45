/*
 * Wraps the parsed rows of a reconciliation detail import for one request; equality covers the
 * inherited base request fields and the row list.
 */
package com.zenronix.pfsc.core.api.bo.busi;

import com.zenronix.pfsc.core.base.PfscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class ReconcilitionDetailImportAddReqBO extends PfscReqBaseBO {
    private static final long serialVersionUID = -4643454104073968430L;
    private List<ReconcilitionDetailImportRedisAddItemReqBO> reconcilitionDetailImportRedisAddReqBOList;
}
