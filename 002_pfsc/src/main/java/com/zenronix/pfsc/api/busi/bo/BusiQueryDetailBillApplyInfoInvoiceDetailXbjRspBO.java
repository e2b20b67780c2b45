/*
 * Xbj invoice detail line holding the inspection ID and item number as strings, nested in the Xbj
 * invoice info rows.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.Data;

@Data
public class BusiQueryDetailBillApplyInfoInvoiceDetailXbjRspBO extends PfscExtRspBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 验收单ID
     */
    private String inspectionId;
    /**
     * 商品行号
     */
    private String itemNo;
}
