/*
 * Reply for the mail call; it adds no fields beyond those inherited from IfcBaseRspBO.
 */
package com.zenronix.pfsc.external.api.bo;

import com.zenronix.pfsc.external.common.base.bo.IfcBaseRspBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 发送邮件出参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class IfcEinvoiceSendMailRspBO extends IfcBaseRspBO {

    private static final long serialVersionUID = -6067179101512394929L;
}
