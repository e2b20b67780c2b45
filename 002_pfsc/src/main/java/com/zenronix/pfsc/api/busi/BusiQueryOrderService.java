/*
 * Plain contract for paged order listing, with no Feign mapping.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiQueryOrderReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryOrderRspBO;

public interface BusiQueryOrderService {
    /**
     * Returns one page of orders.
     */
    BusiQueryOrderRspBO queryListPage(BusiQueryOrderReqBO req);
}
