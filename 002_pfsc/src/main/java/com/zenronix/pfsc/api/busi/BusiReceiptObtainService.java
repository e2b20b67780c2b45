/*
 * Declares the electronic receipt fetch operation, returning the shared PfscExtRspBaseBO status
 * object.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiReceiptObtainReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;

//电子回单获取
public interface BusiReceiptObtainService {
    PfscExtRspBaseBO process(BusiReceiptObtainReqBO reqBO);
}
