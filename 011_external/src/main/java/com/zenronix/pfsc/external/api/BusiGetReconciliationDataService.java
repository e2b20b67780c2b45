/*
 * Declares three reconciliation queries that share one request type and one response type. Callers
 * choose the query by method, not by a field in the request.
 */
package com.zenronix.pfsc.external.api;

import com.zenronix.pfsc.external.api.bo.BusiGetReconciliationDataServiceReqBO;
import com.zenronix.pfsc.external.api.bo.BusiGetReconciliationDataServiceRspBO;

public interface BusiGetReconciliationDataService {

    BusiGetReconciliationDataServiceRspBO getReconciliationData(BusiGetReconciliationDataServiceReqBO busiGetReconciliationDataServiceReqBO);

    /**
     * The JD order detail query and the query by bill ID reuse the reconciliation response type.
     */
    BusiGetReconciliationDataServiceRspBO getJDOrderDetailData(BusiGetReconciliationDataServiceReqBO busiGetReconciliationDataServiceReqBO);

    BusiGetReconciliationDataServiceRspBO getJDOrderListDataByBillId(BusiGetReconciliationDataServiceReqBO busiGetReconciliationDataServiceReqBO);
}
