/*
 * Write-off response that adds no fields to the inherited response base.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

public class BusiPreReceiptWriteOffRspBO extends PfscExtRspBaseBO {
    private static final long serialVersionUID = 1L;
}
