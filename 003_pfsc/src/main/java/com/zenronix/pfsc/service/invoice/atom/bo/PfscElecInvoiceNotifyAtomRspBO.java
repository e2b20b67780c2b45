/*
 * Response object for the electronic-invoice notify atom service; it adds no fields beyond the
 * inherited response base, only its own serial version.
 */
package com.zenronix.pfsc.service.invoice.atom.bo;

import com.zenronix.pfsc.base.PfscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 电子发票发送通知原子服务出参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class PfscElecInvoiceNotifyAtomRspBO extends PfscRspBaseBO {

    private static final long serialVersionUID = -5493211822523222432L;
}
