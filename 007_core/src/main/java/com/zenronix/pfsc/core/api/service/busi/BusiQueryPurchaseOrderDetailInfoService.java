/*
 * queryPurchaseOrderDetailInfo maps a BusiPurchaseOrderDetailInfoReqBO to a
 * BusiPurchaseOrderDetailInfoRspBO; it is the only method declared.
 */
package com.zenronix.pfsc.core.api.service.busi;

import com.zenronix.pfsc.core.api.bo.busi.BusiPurchaseOrderDetailInfoReqBO;
import com.zenronix.pfsc.core.api.bo.busi.BusiPurchaseOrderDetailInfoRspBO;

/**
 * Program Name: pfsc
 * <p> Description: 查询采购单详情信息
 */
public interface BusiQueryPurchaseOrderDetailInfoService {
    BusiPurchaseOrderDetailInfoRspBO queryPurchaseOrderDetailInfo(BusiPurchaseOrderDetailInfoReqBO reqBO);
}
