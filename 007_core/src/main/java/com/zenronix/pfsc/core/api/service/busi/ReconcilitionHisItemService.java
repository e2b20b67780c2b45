/*
 * Declares a query that lists historical reconciliation statement items.
 */
package com.zenronix.pfsc.core.api.service.busi;

import com.zenronix.pfsc.core.api.bo.busi.ReconcilitionHisListRepBO;
import com.zenronix.pfsc.core.api.bo.busi.ReconcilitionHisListRspBO;

public interface ReconcilitionHisItemService {

	/**
	 * Takes the RepBO-named request and returns the matching list response.
	 */
	ReconcilitionHisListRspBO queryReconcilitionHisList(ReconcilitionHisListRepBO reconcilitionRepBo);

}
