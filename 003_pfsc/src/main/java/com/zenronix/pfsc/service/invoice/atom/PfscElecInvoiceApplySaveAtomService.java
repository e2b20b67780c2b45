/*
 * Declares one operation that saves an apply's main record, receiver record and item list
 * together.
 */
package com.zenronix.pfsc.service.invoice.atom;

import com.zenronix.pfsc.service.invoice.atom.bo.PfscElecInvoiceApplyAtomReqBO;
import com.zenronix.pfsc.service.invoice.atom.bo.PfscElecInvoiceApplyAtomRspBO;

/**
 * 发票-保存申请信息原子服务接口（主信息、收票信息、明细）
 */
public interface PfscElecInvoiceApplySaveAtomService {

    /**
     * Returns the apply number and serial number produced by the save.
     */
    PfscElecInvoiceApplyAtomRspBO saveApplyInfo(PfscElecInvoiceApplyAtomReqBO reqBo);
}
