/*
 * Response with three display Strings for a sale order: purchaser name, order status text and
 * invoice number.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.Data;

@Data
public class BusiForConfirmQrySaleOrderInfoXbjRspBO extends PfscExtRspBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 采购商名称
     */
    private String purchaseName;
    private String orderStatusDesrc;
    /**
     * 发票号码
     */
    private String invoiceNo;
}
