/*
 * Declares a single operation that adds imported reconciliation detail data.
 */
package com.zenronix.pfsc.core.api.service.busi;

import com.zenronix.pfsc.core.api.bo.busi.ReconcilitionDetailImportAddReqBO;
import com.zenronix.pfsc.core.api.bo.busi.ReconcilitionDetailImportAddRspBO;

public interface ReconcilitionDetailImportRedisAddBusiService {
	
	/**
	 * Redis appears only in the method and type names; the request and response carry the import
	 * data.
	 */
	ReconcilitionDetailImportAddRspBO addReconcilitionDetailImportRedis(ReconcilitionDetailImportAddReqBO reqBO);
}
