/*
 * Paged response of PayableDetailBO rows together with a contract number and supplier identity.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;

import lombok.Data;

@Data
public class QueryPayableDetailByIdRspBO extends PfscExtRspPageBaseBO<PayableDetailBO> {
    private static final long serialVersionUID = 1L;
    /**
     * Contract number. supplierId below is a String here, although PayableDetailBO holds
     * supplierId as a Long.
     */
    private String contractNo;
    /**
     * 供应商ID
     */
    private String supplierId;
    /**
     * 供应商名称
     */
    private String supplierName;
}
