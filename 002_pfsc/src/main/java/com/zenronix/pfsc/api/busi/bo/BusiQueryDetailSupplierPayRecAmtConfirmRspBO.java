/*
 * Supplier-payment confirmation response, paged over
 * BusiQueryDetailListSupplierPayRecAmtConfirmRspBO rows, with a
 * BusiQueryDetailHeadSupplierPayRecAmtConfirmRspBO header held in head.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;

import lombok.Data;

@Data
public class BusiQueryDetailSupplierPayRecAmtConfirmRspBO extends PfscExtRspPageBaseBO<BusiQueryDetailListSupplierPayRecAmtConfirmRspBO> {
    private static final long serialVersionUID = 1L;
    /**
     * 售后单单头
     */
    private BusiQueryDetailHeadSupplierPayRecAmtConfirmRspBO head;
}
