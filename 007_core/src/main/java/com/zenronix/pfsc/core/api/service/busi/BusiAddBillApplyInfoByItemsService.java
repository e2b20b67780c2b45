/*
 * Single add method: a BusiAddBillApplyInfoByItemsReqBO goes in and a dedicated
 * BusiAddBillApplyInfoByItemsRspBO comes back, rather than the shared PfscRspBaseBO.
 */
package com.zenronix.pfsc.core.api.service.busi;

import com.zenronix.pfsc.core.api.bo.busi.BusiAddBillApplyInfoByItemsReqBO;
import com.zenronix.pfsc.core.api.bo.busi.BusiAddBillApplyInfoByItemsRspBO;

/**
 * Program Name: pfsc
 * <p> Description: 通过结算单信息新增账单信息接口
 */
public interface BusiAddBillApplyInfoByItemsService {
    BusiAddBillApplyInfoByItemsRspBO add(BusiAddBillApplyInfoByItemsReqBO reqBO);
}
