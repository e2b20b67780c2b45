/*
 * Body sent to updateInvoiceInfo, carrying supplier id, notification number, an Integer flag, and
 * the electronic invoice URL and name. It extends the response base class and inherits those
 * fields.
 */
package com.zenronix.pfsc.api.deal.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.Data;

@Data
public class InvoiceInfoBO extends PfscExtRspBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 供应商ID
     */
    private String supplierId;
    /**
     * 通知单编号
     */
    private String notificationNo;
    /**
     * 真假标记位 0:fakse 1:true
     */
    private Integer flag;
    private String electronicInvoiceUrl;
    /**
     * 发票附件标识
     */
    private String electronicInvoiceName;
}
