/*
 * Holds the response for an application built from a request object: the base response fields plus
 * the application number.
 */
package com.zenronix.pfsc.invoice.bo;

import com.zenronix.pfsc.base.PfscRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class PfscElecInvoiceApplyByReqAbilityRspBO extends PfscRspBaseBO {

    private static final long serialVersionUID = -8228578621993079641L;

    /**
     * A Long wrapper, so the number can be null when no value has been set.
     */
    private Long applyNo;   // 申请单号

}
