/*
 * Holds one prepayment order: the project, source, purchase and sale order ids, supplier and
 * purchase number, and the write-off and prepay amounts.
 */
package com.zenronix.pfsc.api.busi.vo;

import lombok.Data;

import java.math.BigDecimal;
import java.io.Serializable;

@Data
public class PrepayOrderVO implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * 采购项目id
     */
    private Long purchaseProjectId;
    /**
     * 来源
     */
    private String source;
    /**
     * 采购单ID
     */
    private String purchaseOrderId;
    /**
     * 售后工单 ID
     */
    private String saleOrderId;
    /**
     * 供应商编号
     */
    private String supplierNo;
    /**
     * 采购单编号
     */
    private String purchaseNo;
    /**
     * Write-off and prepay amounts as BigDecimal; no relation between them is enforced here.
     */
    private BigDecimal writeOffAmt;
    private BigDecimal thePrePayAmt;
}
