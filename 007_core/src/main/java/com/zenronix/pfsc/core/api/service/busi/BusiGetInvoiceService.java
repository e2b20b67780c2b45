/*
 * Pairs dealInvoice, which maps a BusiGetInvoiceServiceReqBO to a BusiGetInvoiceServiceRspBO, with
 * a no-argument isBusy that returns a plain boolean.
 */
package com.zenronix.pfsc.core.api.service.busi;

import com.zenronix.pfsc.core.api.bo.busi.BusiGetInvoiceServiceReqBO;
import com.zenronix.pfsc.core.api.bo.busi.BusiGetInvoiceServiceRspBO;

public interface BusiGetInvoiceService {

    /**
     * 处理出账发票
     * @param reqBO
     * @return
     */
    BusiGetInvoiceServiceRspBO dealInvoice(BusiGetInvoiceServiceReqBO reqBO);

    /**
     * 出账发票生单服务是否空闲
     * @return
     */
    boolean isBusy();
}
