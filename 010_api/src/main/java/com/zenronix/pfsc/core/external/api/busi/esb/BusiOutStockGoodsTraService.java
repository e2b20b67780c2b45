/*
 * Single-method contract that receives a goods-difference transfer from the ESB and answers with a
 * response BO.
 */
package com.zenronix.pfsc.core.external.api.busi.esb;

import com.zenronix.pfsc.core.external.api.bo.esb.BusiOutStockGoodsTraReqBO;
import com.zenronix.pfsc.core.external.api.bo.esb.BusiOutStockGoodsTraRspBO;

/**
 * 消费esb总线上运营中心-项目-供应商化货差异交易
 */
public interface BusiOutStockGoodsTraService {

    /**
     * Takes one transfer message per call and returns its handling result.
     */
    BusiOutStockGoodsTraRspBO receiveStockGoodsTransfer(BusiOutStockGoodsTraReqBO reqBO);

}
