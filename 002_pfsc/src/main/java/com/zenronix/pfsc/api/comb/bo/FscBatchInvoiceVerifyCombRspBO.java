/*
 * Response for batch invoice verification, adding a single resultInfo string to the base response
 * fields inherited from PfscExtRspBaseBO.
 */
package com.zenronix.pfsc.api.comb.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.Data;

@Data
public class FscBatchInvoiceVerifyCombRspBO extends PfscExtRspBaseBO {
    private static final long serialVersionUID = 1L;
    private String resultInfo;
}
