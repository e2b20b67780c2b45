/*
 * Reply carrying one generated invoice serial number, alongside the platform codes, messages and
 * request ID inherited from IfcEinvoiceBaseRspBO.
 */
package com.zenronix.pfsc.external.api.einvoice.bo;

import com.zenronix.pfsc.external.common.einvoice.base.IfcEinvoiceBaseRspBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 获取开票流水号出参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class IfcEinvoiceSerialnoGenerateRspBO extends IfcEinvoiceBaseRspBO {

    private static final long serialVersionUID = -7918587888716791554L;

    /**
     * 开票流水号
     */
    private String serialNo;
}
