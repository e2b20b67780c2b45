/*
 * Plain contract for the supplier-payment receipt-confirmation detail.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiQueryDetailSupplierPayRecAmtConfirmReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryDetailSupplierPayRecAmtConfirmRspBO;

public interface BusiQueryDetailSupplierPayRecAmtConfirmService {

    /**
     * One call maps the request BO to its response BO.
     */
    public BusiQueryDetailSupplierPayRecAmtConfirmRspBO queryDetailSupplierPayRecAmtConfirm(BusiQueryDetailSupplierPayRecAmtConfirmReqBO reqBO);
}
