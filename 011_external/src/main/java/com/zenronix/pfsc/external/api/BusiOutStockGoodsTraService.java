/*
 * Declares receiveStockGoodsTransfer, which maps a BusiOutStockGoodsTraReqBO to a
 * BusiOutStockGoodsTraRspBO.
 */
package com.zenronix.pfsc.external.api;

import com.zenronix.pfsc.external.api.bo.BusiOutStockGoodsTraReqBO;
import com.zenronix.pfsc.external.api.bo.BusiOutStockGoodsTraRspBO;

public interface BusiOutStockGoodsTraService {

    BusiOutStockGoodsTraRspBO receiveStockGoodsTransfer(BusiOutStockGoodsTraReqBO busiOutStockGoodsTraReqBO);

}
