/*
 * Declares the operation a supplier uses to register a reconciliation statement. One request
 * object goes in and one response object comes out.
 */
package com.zenronix.pfsc.core.api.service.busi;

import com.zenronix.pfsc.core.api.bo.busi.BusiReconcilitionRepBO;
import com.zenronix.pfsc.core.api.bo.busi.BusiReconcilitionRspBO;

/**
 * The request type is named RepBO while the response is RspBO; both names are used as they stand.
 */
public interface BusiReconcilitionService {
	/**
	 * 概述: 【供应商】登记对账单
	 * @param busiReconcilitionRepBo
	 * @return
	 */
	BusiReconcilitionRspBO registerReconcilition(BusiReconcilitionRepBO busiReconcilitionRepBo);
}
