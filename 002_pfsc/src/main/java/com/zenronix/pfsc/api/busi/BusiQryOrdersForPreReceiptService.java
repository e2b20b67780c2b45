/*
 * Service contract whose queryOrders method maps one request object to one response object.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiQryOrdersForPreReceiptReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQryOrdersForPreReceiptRspBO;

public interface BusiQryOrdersForPreReceiptService {
    BusiQryOrdersForPreReceiptRspBO queryOrders(BusiQryOrdersForPreReceiptReqBO busiReqBO);
}
