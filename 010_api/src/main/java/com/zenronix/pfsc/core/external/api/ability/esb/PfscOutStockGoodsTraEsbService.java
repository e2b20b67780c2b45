/*
 * Declares one entry point for stock-goods transfer: a BusiOutStockGoodsTraReqBO goes in and a
 * BusiOutStockGoodsTraRspBO comes back, with no shared state.
 */
package com.zenronix.pfsc.core.external.api.ability.esb;

import com.zenronix.pfsc.core.external.api.bo.esb.BusiOutStockGoodsTraReqBO;
import com.zenronix.pfsc.core.external.api.bo.esb.BusiOutStockGoodsTraRspBO;

/**
 * @Description:（[ESB]-库存商品-流转）
 */
public interface PfscOutStockGoodsTraEsbService {

    BusiOutStockGoodsTraRspBO receiveStockGoodsTransfer(BusiOutStockGoodsTraReqBO busiOutStockGoodsTraReqBO);
}
