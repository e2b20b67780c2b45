/*
 * Plain Java contract with one batch-add operation and no Feign or request-mapping annotations.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.ReconcilitionBatchAddReqBO;
import com.zenronix.pfsc.api.busi.bo.ReconcilitionBatchAddRspBO;

/**
 *  核查批量新增服务类
 */
public interface ReconcilitionBatchAddService {
    ReconcilitionBatchAddRspBO addReconcilitionBatch(ReconcilitionBatchAddReqBO reqBO);
}
