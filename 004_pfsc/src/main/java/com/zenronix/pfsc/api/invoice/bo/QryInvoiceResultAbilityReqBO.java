/*
 * Query input holding only a supplier id and a supplier shop id, both nullable Longs with no
 * validation.
 */
package com.zenronix.pfsc.api.invoice.bo;

import java.io.Serializable;

/**
 * Implements Serializable directly instead of extending PfscBaseReqBO, so it carries no inherited
 * request fields and its toString prints only these two ids.
 */
public class QryInvoiceResultAbilityReqBO implements Serializable {

    private static final long serialVersionUID = 7747698111927010524L;

    private Long supplierId;
    private Long supplierShopId;

    public Long getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
    }

    public Long getSupplierShopId() {
        return supplierShopId;
    }

    public void setSupplierShopId(Long supplierShopId) {
        this.supplierShopId = supplierShopId;
    }

    @Override
    public String toString() {
        return "QryInvoiceResultAbilityReqBO{" +
                "supplierId=" + supplierId +
                ", supplierShopId=" + supplierShopId +
                '}';
    }
}
