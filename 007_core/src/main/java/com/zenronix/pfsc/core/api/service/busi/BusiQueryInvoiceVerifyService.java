/*
 * query maps a BusiQueryInvoiceVerifyReqBO to a BusiQueryInvoiceVerifyRspBO and is the only
 * operation declared here.
 */
package com.zenronix.pfsc.core.api.service.busi;

import com.zenronix.pfsc.core.api.bo.busi.BusiQueryInvoiceVerifyReqBO;
import com.zenronix.pfsc.core.api.bo.busi.BusiQueryInvoiceVerifyRspBO;

/**
 * Program Name: pfsc
 * <p> Description: 查询发票查验详情
 */
public interface BusiQueryInvoiceVerifyService {
    BusiQueryInvoiceVerifyRspBO query(BusiQueryInvoiceVerifyReqBO reqBO);
}
