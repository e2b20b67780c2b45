/*
 * Holds the response for an electronic invoice application: the base response fields plus the
 * generated application number.
 */
package com.zenronix.pfsc.invoice.bo;

import com.zenronix.pfsc.base.PfscRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class PfscElecInvoiceApplyAbilityRspBO extends PfscRspBaseBO {

    private static final long serialVersionUID = -4863250533942516618L;

    private Long applyNo;   // 申请单号

}
