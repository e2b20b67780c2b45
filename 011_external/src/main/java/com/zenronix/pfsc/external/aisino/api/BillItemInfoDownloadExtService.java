/*
 * Declares one lookup of product item information, where a request object goes in and a response
 * object comes out.
 */
package com.zenronix.pfsc.external.aisino.api;

import com.zenronix.pfsc.external.aisino.api.bo.BillItemInfoExtReqBO;
import com.zenronix.pfsc.external.aisino.api.bo.BillItemInfoExtRspBO;

/**
 * 商品信息
 */
public interface BillItemInfoDownloadExtService {
    BillItemInfoExtRspBO billItemInfoExt(BillItemInfoExtReqBO reqBO);
}
