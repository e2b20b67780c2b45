package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.QueryPayPurchaseOrderInfoForPurchaseOrgReqBO;
import com.zenronix.pfsc.api.busi.bo.QueryPayPurchaseOrderInfoForPurchaseOrgRspBO;

/**
 * @Description 查询需要匹配采购组织的付款单明细信息
 */

public interface QueryPayPurchaseOrderInfoForPurchaseOrgService {
    /**
     *@Description 查询需要匹配采购组织的付款单明细信息
     */
    public QueryPayPurchaseOrderInfoForPurchaseOrgRspBO queryListPage(QueryPayPurchaseOrderInfoForPurchaseOrgReqBO reqBO);
}
