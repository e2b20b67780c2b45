/*
 * Write-off detail line that names a receivable and the amount to write off, extended with the
 * purchase project id and purchase number it belongs to.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class BusiReceivableWriteOffDetailExtReqBO extends PfscExtReqBaseBO {
    /**
     * The extra fields are purchaseProjectId and purchaseNo, both Long; the rest matches
     * BusiReceivableWriteOffDetailReqBO.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 采购项目id
     */
    private Long purchaseProjectId;
    /**
     * 应收单号
     */
    private String recvableNo;
    /**
     * 采购单编号
     */
    private Long purchaseNo;
    /**
     * 核销金额
     */
    private BigDecimal toWriteoffAmt;
}
