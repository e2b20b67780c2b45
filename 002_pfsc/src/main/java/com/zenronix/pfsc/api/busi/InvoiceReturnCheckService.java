/*
 * Validation contract exposed as query rather than process, reporting the outcome of checking an
 * InvoiceReturnCheckReqBO through the shared PfscExtRspBaseBO.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.InvoiceReturnCheckReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;

/**
 * 退票校验服务（平台使用费退票）
 *
 */
public interface InvoiceReturnCheckService {
    PfscExtRspBaseBO query(InvoiceReturnCheckReqBO reqBO);
}
