/*
 * Single-operation contract that takes an InvoiceReturnDeleteFileReqBO and reports its outcome
 * through the shared PfscExtRspBaseBO alone.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.InvoiceReturnDeleteFileReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;

/**
 * 删除附件服务（平台使用费退票）
 *
 */
public interface InvoiceReturnDeleteFileService {
    PfscExtRspBaseBO process(InvoiceReturnDeleteFileReqBO reqBO);
}
