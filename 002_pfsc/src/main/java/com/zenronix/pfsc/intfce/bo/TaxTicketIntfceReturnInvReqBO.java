/*
 * Adds no fields to PfscExtReqBaseBO, so requests carry only inherited base data.
 */
package com.zenronix.pfsc.intfce.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;

@Data
public class TaxTicketIntfceReturnInvReqBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 1L;
}
