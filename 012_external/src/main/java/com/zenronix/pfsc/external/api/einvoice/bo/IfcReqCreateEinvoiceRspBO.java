/*
 * Reply to an invoicing request: isSuccess tells whether the platform accepted it, next to the
 * platform codes and request ID inherited from IfcEinvoiceBaseRspBO.
 */
package com.zenronix.pfsc.external.api.einvoice.bo;

import com.zenronix.pfsc.external.common.einvoice.base.IfcEinvoiceBaseRspBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 发起开票申请出参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class IfcReqCreateEinvoiceRspBO extends IfcEinvoiceBaseRspBO {

    private static final long serialVersionUID = 5853806916394375041L;

    /**
     * 平台是否受理成功
     */
    private Boolean isSuccess;
}
