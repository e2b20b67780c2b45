package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiPlatfUseFeeBatchInvoiceApplyReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;

/**
 * 类说明：自营业务外部接口(平台使用费) 批量开票申请
 */
public interface BusiPlatfUseFeeBatchInvoiceApplyService {
    /**
     * 平台使用费批量开票申请
     */
    PfscExtRspBaseBO processBatchInvoiceApply(BusiPlatfUseFeeBatchInvoiceApplyReqBO reqBO);
}
