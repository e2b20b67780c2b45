/*
 * Response for the message simulation; it declares no fields, so its result lies entirely in the
 * inherited response base.
 */
package com.zenronix.pfsc.api.invoice.ability.bo;

import com.zenronix.pfsc.base.PfscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 电子发票开票结果消息模拟出参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class PfscElecInvoiceMockRspBO extends PfscRspBaseBO {

    private static final long serialVersionUID = 6866949503558966932L;
}
