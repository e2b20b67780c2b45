/*
 * Adds no fields to PfscExtRspBaseBO, so responses carry only inherited base data.
 */
package com.zenronix.pfsc.intfce.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.Data;

@Data
public class TaxTicketIntfceReturnInvRspBO extends PfscExtRspBaseBO {
    private static final long serialVersionUID = 1L;
}
