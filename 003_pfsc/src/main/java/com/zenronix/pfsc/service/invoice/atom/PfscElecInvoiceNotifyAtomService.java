/*
 * Declares one operation that sends notices about an issued invoice by SMS and email.
 */
package com.zenronix.pfsc.service.invoice.atom;

import com.zenronix.pfsc.service.invoice.atom.bo.PfscElecInvoiceNotifyAtomReqBO;
import com.zenronix.pfsc.service.invoice.atom.bo.PfscElecInvoiceNotifyAtomRspBO;

/**
 * 电子发票发送通知原子服务（短信、邮件）
 */
public interface PfscElecInvoiceNotifyAtomService {

    /**
     * The request supplies the invoice identifiers, amount and file path for the notice.
     */
    PfscElecInvoiceNotifyAtomRspBO dealInvoiceNotify(PfscElecInvoiceNotifyAtomReqBO reqBo);
}
