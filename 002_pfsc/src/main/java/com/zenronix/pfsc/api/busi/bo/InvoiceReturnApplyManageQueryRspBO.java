/*
 * Response row pairing type and status descriptions with a list of sale invoice records from the
 * core module.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;
import com.zenronix.pfsc.core.api.bo.busi.InvoiceReturnSaleInvoiceInfoRspBO;

import lombok.Data;

import java.util.List;

@Data
public class InvoiceReturnApplyManageQueryRspBO extends PfscExtRspBaseBO {
    private static final long serialVersionUID = 1L;
    private String typeDescr;
    /**
     * 状态
     */
    private String statusDescr;
    private List<InvoiceReturnSaleInvoiceInfoRspBO> invoices;
}
