/*
 * Input for fetching one invoice serial number; neither it nor IfcEinvoiceBaseReqBO declares any
 * field, so it carries no parameters.
 */
package com.zenronix.pfsc.external.api.einvoice.bo;

import com.zenronix.pfsc.external.common.einvoice.base.IfcEinvoiceBaseReqBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 获取开票流水号入参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class IfcEinvoiceSerialnoGenerateReqBO extends IfcEinvoiceBaseReqBO {

    private static final long serialVersionUID = 7059289131810332660L;
}
