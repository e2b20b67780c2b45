/*
 * Response row pairing type and status descriptions and a project name with a list of sale invoice
 * records from the core module.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;
import com.zenronix.pfsc.core.api.bo.busi.DzcsInvoiceReturnSaleInvoiceInfoRspBO;

import lombok.Data;

import java.util.List;

@Data
public class DzcsInvoiceReturnApplyManageQueryRspBO extends PfscExtRspBaseBO {
    private static final long serialVersionUID = 1L;
    private String typeDescr;
    /**
     * 状态
     */
    private String statusDescr;
    /**
     * 采购项目名称
     */
    private String purchaseProjectName;
    /**
     * The Lombok setter keeps the caller's list reference, so later changes to that list show
     * through.
     */
    private List<DzcsInvoiceReturnSaleInvoiceInfoRspBO> invoices;
}
