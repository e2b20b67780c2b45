/*
 * Declares one call that saves the data of a submitted electronic-invoice application and returns
 * a business-layer response.
 */
package com.zenronix.pfsc.service.invoice.busi;

import com.zenronix.pfsc.service.invoice.busi.bo.PfscElecSaveInvoiceApplyBusiReqBO;
import com.zenronix.pfsc.service.invoice.busi.bo.PfscElecSaveInvoiceApplyBusiRspBO;

/**
 * 保存电子发票申请提交信息业务服务
 */
public interface PfscElecSaveInvoiceApplyBusiService {

    PfscElecSaveInvoiceApplyBusiRspBO saveApplyInfo(PfscElecSaveInvoiceApplyBusiReqBO reqBo);
}
