/*
 * Small serializable summary tying a purchase project ID to a purchase order code and a supplier
 * name.
 */
package com.zenronix.pfsc.api.busi.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class PayPurchaseOrderInfoDetailBO implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * 采购项目id
     */
    private Long purchaseProjectId;
    /**
     * 采购单号
     */
    private String purchaseOrderCode;
    /**
     * 供应商名称
     */
    private String supplierName;
}
