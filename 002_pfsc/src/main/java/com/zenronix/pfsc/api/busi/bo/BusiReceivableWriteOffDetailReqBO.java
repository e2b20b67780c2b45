/*
 * Write-off detail line that pairs a receivable number with the amount to write off against it.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class BusiReceivableWriteOffDetailReqBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 应收单号
     */
    private String recvableNo;
    /**
     * 核销金额
     */
    private BigDecimal toWriteoffAmt;
}
