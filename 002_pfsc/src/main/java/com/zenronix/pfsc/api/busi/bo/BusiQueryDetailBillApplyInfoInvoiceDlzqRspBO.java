/*
 * Paged Dlzq invoice response over BusiQueryDetailBillApplyInfoInvoiceInfoDlzqRspBO rows, plus an
 * isExistsInvoice flag held as a string.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;

import lombok.Data;

@Data
public class BusiQueryDetailBillApplyInfoInvoiceDlzqRspBO extends PfscExtRspPageBaseBO<BusiQueryDetailBillApplyInfoInvoiceInfoDlzqRspBO> {
    private static final long serialVersionUID = 1L;
    /**
     * 是否已开立发票
     */
    private String isExistsInvoice;
}
