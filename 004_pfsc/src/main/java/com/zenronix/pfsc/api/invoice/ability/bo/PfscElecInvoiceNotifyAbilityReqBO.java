/*
 * Request for pushing an electronic invoice result. It names the invoice by number together with
 * the supplier shop and supplier ids, and equality includes inherited base fields.
 */
package com.zenronix.pfsc.api.invoice.ability.bo;

import com.zenronix.pfsc.base.PfscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 电子发票推送开票结果 服务入参BO
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class PfscElecInvoiceNotifyAbilityReqBO extends PfscReqBaseBO {
    private static final long serialVersionUID = 3826275745329752027L;
    /**
     * 发票编号
     */
    private String invoiceNo;
    /**
     * 供应商门店id
     */
    private String supplierShopId;
    /**
     * 供应商id
     */
    private String supplierId;

}
