/*
 * Single check method mapping a BusiCheckOrderInvoiceReqBO to a BusiCheckOrderInvoiceRspBO; how
 * the check is carried out is left to implementations.
 */
package com.zenronix.pfsc.core.api.service.busi;

import com.zenronix.pfsc.core.api.bo.busi.BusiCheckOrderInvoiceReqBO;
import com.zenronix.pfsc.core.api.bo.busi.BusiCheckOrderInvoiceRspBO;

/**
 * Program Name: pfsc-core
 * <p> Description: 发票查验
 */
public interface BusiCheckOrderInvoiceService {
    BusiCheckOrderInvoiceRspBO check(BusiCheckOrderInvoiceReqBO reqBO);
}
