/*
 * Response data holder pairing a list of invoice application records with a success flag, on top
 * of the base response's fields.
 */
package com.zenronix.pfsc.external.api.einvoice.bo;

import com.zenronix.pfsc.external.common.einvoice.base.IfcEinvoiceBaseRspBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class IfcGetEinvoiceApplyRspBO extends IfcEinvoiceBaseRspBO {
    private static final long serialVersionUID = -6642050288200198514L;

    /**
     * 发票申请单列表
     */
    private List<IfcEinvoiceApplyBO> applyList;

    /**
     * 调用是否成功
     */
    private Boolean isSuccess;
}
