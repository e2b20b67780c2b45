/*
 * Reply to a red-letter reversal request: isSuccess tells whether the platform accepted it, next
 * to the platform codes and request ID inherited from IfcEinvoiceBaseRspBO.
 */
package com.zenronix.pfsc.external.api.einvoice.bo;

import com.zenronix.pfsc.external.common.einvoice.base.IfcEinvoiceBaseRspBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 发起发票冲红出参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class IfcReqCreateRedEinvoiceRspBO extends IfcEinvoiceBaseRspBO {

    private static final long serialVersionUID = 2725885480287762175L;

    /**
     * 平台是否受理成功
     */
    private Boolean isSuccess;
}
