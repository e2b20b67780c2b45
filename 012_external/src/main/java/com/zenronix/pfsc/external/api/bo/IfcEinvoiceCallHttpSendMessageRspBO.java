/*
 * Reply for the text-message call; it declares no fields of its own beyond those of IfcBaseRspBO.
 */
package com.zenronix.pfsc.external.api.bo;

import com.zenronix.pfsc.external.common.base.bo.IfcBaseRspBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 调用通知中心短信接口出参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class IfcEinvoiceCallHttpSendMessageRspBO extends IfcBaseRspBO {

    private static final long serialVersionUID = 7142425578885163699L;
}
