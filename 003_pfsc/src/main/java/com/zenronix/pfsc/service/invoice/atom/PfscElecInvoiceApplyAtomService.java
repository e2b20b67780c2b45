package com.zenronix.pfsc.service.invoice.atom;

import com.zenronix.pfsc.service.invoice.atom.bo.PfscElecInvoiceApplyAtomReqBO;
import com.zenronix.pfsc.service.invoice.atom.bo.PfscElecInvoiceApplyAtomRspBO;

/**
 * 发票-新增申请信息原子服务接口
 */
public interface PfscElecInvoiceApplyAtomService {

    /**
     * 新增申请信息
     */
    PfscElecInvoiceApplyAtomRspBO saveApplyInfo(PfscElecInvoiceApplyAtomReqBO reqBo);
}
