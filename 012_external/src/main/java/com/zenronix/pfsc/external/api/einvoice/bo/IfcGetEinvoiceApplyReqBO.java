/*
 * Data holder for an invoice application request that adds an application number and a merchant
 * order number to the base request's fields.
 */
package com.zenronix.pfsc.external.api.einvoice.bo;

import com.zenronix.pfsc.external.common.einvoice.base.IfcEinvoiceBaseReqBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class IfcGetEinvoiceApplyReqBO extends IfcEinvoiceBaseReqBO {
    private static final long serialVersionUID = 670332354532316180L;

    /**
     * 发票申请单号
     */
    private String applyId;

    /**
     * 商户订单号
     */
    private String platformTid;
}
